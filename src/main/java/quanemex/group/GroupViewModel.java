/*
 * Adapts GroupRegistry's callback-style group operations into LiveData results and event-bus
 * Observables for the GroupManager API, and handles registry events as the GroupEventListener.
 * Most request methods create a MutableLiveData, hand groupRegistry a callback, and post the
 * converted result from that callback. Attribute edits all go through changeGroupAttr or
 * changeMemberAttr with a configured param object. Registry events update local sessions or
 * message status and are republished under fixed string keys, which the get...Observable methods
 * subscribe to, so sender and subscriber keys must match exactly. Two alarm-driven timers, one for
 * broadcasts and one for member shut-ups, each keep a stored timer id that is -1 when nothing is
 * pending.
 */
package quanemex.group;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.melvabex.common.ErrorCode;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.group.CreateGroupParam;
import com.melvabex.sdk.api.group.CreateGroupResult;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.GroupDetail;
import com.melvabex.sdk.api.group.GroupNotify;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.JoinAndExitGroupInfo;
import com.melvabex.sdk.api.group.SearchGroupByClassResult;
import com.melvabex.sdk.api.group.SearchGroupByKeyResult;
import com.melvabex.sdk.api.group.UserJoinAndExitGroupInfo;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMGroupNotify;
import com.melvabex.sdk.api.group.VIMMemberChangeLog;
import com.melvabex.sdk.api.session.message.SystemMessage;
import com.melvabex.sdk.api.system.SubUserGroupInvite;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.quanemex.sdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import quanemex.alarm.AlarmScheduler;
import quanemex.converter.ModelConverter;
import quanemex.converter.ResultCallback;
import quanemex.database.AppContext;
import quanemex.executor.AppExecutors;
import quanemex.model.GroupAttrParam;
import quanemex.entity.GroupBroadcast;
import quanemex.model.GroupIdsResult;
import quanemex.model.MemberAttrParam;
import quanemex.model.GroupCreateParam;
import quanemex.registry.GroupRegistry;
import quanemex.group.MemberShutUp;
import quanemex.group.GroupEventListener;
import quanemex.service2.ServiceFacade;
import quanemex.bluetooth.SessionRecord;
import quanemex.util2.Logger2;
import quanemex.group2.GroupMapper;

public class GroupViewModel extends ServiceFacade implements GroupManager, GroupEventListener {

    /**
     * Shared Logger2 instance used for the info and debug traces throughout the class; the field
     * name is kept as it stands.
     */
    public final Logger2 store = Logger2.getInstance();

    /**
     * Taken from AppContext in the constructor. Every server request in this class goes through
     * it, and the constructor registers this object as its group listener so registry events reach
     * the on... callbacks below.
     */
    public final GroupRegistry groupRegistry;
    /**
     * Lifetime added to a broadcast's update time in checkBroadcast. It is also the upper bound on
     * how far ahead a broadcast check may be scheduled.
     */
    public final int broadcastTimeoutSeconds = 60;
    /**
     * Id of the pending broadcast-check alarm, or -1 when none is pending. checkBroadcast cancels
     * the old alarm before storing a new id, so at most one broadcast check is tracked at a time.
     */
    public int broadcastTimerId = -1;
    /**
     * Same scheme as broadcastTimerId, for the member shut-up expiry alarm that shutUpObserver
     * sets.
     */
    public int shutUpTimerId = -1;
    /**
     * Non-null only between onStart2 and the next onResume. The null checks in both methods keep
     * shutUpObserver from being attached twice or removed from a source it is not on.
     */
    public LiveData<MemberShutUp> memberShutUpLiveData;

    /**
     * Sets up three standing observeForever subscriptions before registering as the registry
     * listener: two alarm events and the memory database's broadcast stream. The alarm events come
     * back through the event bus under the same keys that are passed to AlarmScheduler.schedule.
     * None of these subscriptions is removed anywhere in this class.
     */
    public GroupViewModel(VIMService vimService) {
        super(vimService);
        groupRegistry = AppContext.getInstance().getGroupRegistry();
        getEventBus().getObservable("melvabex.group.check.broadcast", GroupBroadcast.class).observeForever(
                groupBroadcast -> {
                    // The alarm has already fired, so the id is cleared first; a later
                    // checkBroadcast then won't try to cancel a finished alarm before scheduling a
                    // new one.
                    broadcastTimerId = -1;
                    onBroadcastTimeOut(groupBroadcast);
                });
        // checkBroadcast receives every value the DAO's loadBroadcast LiveData emits, including
        // null, which it ignores.
        getMemoryDatabase().broadcastDao().loadBroadcast().observeForever(this::checkBroadcast);
        getEventBus().getObservable("melvabex.group.check.member.shut.up", MemberShutUp.class).observeForever(
                memberShutUp -> {
                    // Cleared for the same reason as broadcastTimerId before the timed-out silence
                    // is lifted.
                    shutUpTimerId = -1;
                    onMemberShutUpTimeOut(memberShutUp);
                });
        // Registered last, after the event-bus and database subscriptions are already in place.
        groupRegistry.setGroupListener(this);
    }

    @Override
    public void onStart2() {
        super.onStart2();
        if (memberShutUpLiveData == null) {
            memberShutUpLiveData = getUserDatabase().memberShutUpDao().getEarliestShutUp();
            memberShutUpLiveData.observeForever(shutUpObserver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (memberShutUpLiveData != null) {
            memberShutUpLiveData.removeObserver(shutUpObserver);
            memberShutUpLiveData = null;
        }
        groupRegistry.stopSyncGroup();
    }

    /**
     * Uploads the avatar first, then sends one attribute change with type 1, the class, the name
     * and the uploaded value from input.getResult(). switchMap issues a new change request for
     * each upload emission. A failed upload returns a LiveData holding toEmptyResult(input), and
     * no attribute request is sent. Nothing runs until the caller observes the returned LiveData,
     * because switchMap only subscribes to its source while it has an active observer.
     */
    public LiveData<VIMResult> changeGroupInfoWithAvatar(final int groupId,
                                                         final int groupClass,
                                                         final String name,
                                                         final String avatar) {
        LiveData<VIMResult<String>> liveData = getMediaService().observeUploadResult(getUserId(), avatar);
        return Transformations.switchMap(liveData, (Function<VIMResult<String>, LiveData<VIMResult>>) input -> {
            if (input.isSuccess()) {
                GroupAttrParam param = new GroupAttrParam(groupId)
                        .setType(1)
                        .setGroupClass(groupClass)
                        .setName(name).setAvatar(input.getResult());
                return changeGroupAttr(param);
            }
            MutableLiveData<VIMResult> data = new MutableLiveData<>();
            data.postValue(toEmptyResult(input));
            return data;
        });
    }

    /**
     * Sub-user counterpart of changeMemberAttr. The request goes through changeSubUserMember with
     * the sub-user id, and the outcome is logged before it is posted.
     */
    public final LiveData<VIMResult> changeMemberAttrForSubUser(final int subUserId, final MemberAttrParam param) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.changeSubUserMember(subUserId, param, result -> {
            store.info("changeMemberAttr#subUserId: %s, %s, success: %s",
                    subUserId, param, result.isSuccess());
            liveData.postValue(toEmptyServiceResult(result));
        });
        return liveData;
    }

    /**
     * Sub-user overload: the param targets subUserId as the member of groupId with location share
     * 0. The matching enableLocationShare overload below sends 1 through the same path.
     */
    @Override
    public LiveData<VIMResult> disableLocationShare(final int subUserId, final long groupId) {
        return changeMemberAttrForSubUser(subUserId,
                new MemberAttrParam(groupId, subUserId).setLocationShare(0));
    }

    @Override
    public LiveData<VIMResult> enableLocationShare(final int subUserId, final long groupId) {
        return changeMemberAttrForSubUser(subUserId,
                new MemberAttrParam(groupId, subUserId).setLocationShare(1));
    }

    /**
     * Shared by the own-user disableLocationShare and enableLocationShare, which pass getUserId()
     * and 0 or 1.
     */
    public final LiveData<VIMResult> setMemberLocationShare(final long groupId, final int memberId, final int attr) {
        return changeMemberAttr(new MemberAttrParam(groupId, memberId).setLocationShare(attr));
    }

    /**
     * Common path for every group-attribute edit in this class. The returned LiveData receives the
     * value posted from the registry callback, on whatever thread the registry calls back.
     */
    public final LiveData<VIMResult> changeGroupAttr(final GroupAttrParam param) {
        store.info("changeGroupAttr#%s", param);
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.changeGroup(param, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    /**
     * Per-member counterpart of changeGroupAttr, used by every member setting except the sub-user
     * ones, which use changeMemberAttrForSubUser.
     */
    public final LiveData<VIMResult> changeMemberAttr(final MemberAttrParam param) {
        store.info("changeMemberAttr#%s", param);
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.changeMember(param, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    /**
     * Copies only the optional fields whose has-flag is set; unset fields stay as the
     * GroupCreateParam constructor leaves them. The avatar is always set, and createGroup passes
     * an empty string when there is no local avatar path.
     */
    public final GroupCreateParam buildCreateParam(final CreateGroupParam createGroupParam, final String avatar) {
        final GroupCreateParam param = new GroupCreateParam(createGroupParam.getType(), createGroupParam.getName());
        param.setAvatar(avatar);
        if (createGroupParam.isHasGroupClass()) {
            param.setGroupClass(createGroupParam.getGroupClass());
        }
        if (createGroupParam.isHasGroupMembers()) {
            param.setMembers(createGroupParam.getGroupMembers());
        }
        if (createGroupParam.isHasSubUsers()) {
            param.setSubUsers(createGroupParam.getSubUserIds());
        }
        if (createGroupParam.isHasPublicType()) {
            param.setPublicType(createGroupParam.getPublicType());
        }
        return param;
    }

    @Override
    public void onGroupNotify(final GroupNotify groupNotify) {
        if (groupNotify != null) {
            getMessageRepository().updateMessageStatus(groupNotify.getGroupId(), 2);
            getEventBus().sendEvent("melvabex.group.group.notify.ntf",
                    getUserDatabase().groupNotifyDao().findById(groupNotify.getId()));
        }
    }

    @Override
    public void onJoinGroup(final long groupId) {
        sendGroupSystemMessage(groupId, new SystemMessage(getContext().getString(R.string.join_group_session_display)));
        JoinAndExitGroupInfo joinAndExitGroupInfo = new JoinAndExitGroupInfo(groupId);
        getEventBus().sendEvent("melvabex.group.join.ntf", joinAndExitGroupInfo);
    }

    @Override
    public void fetchGroupInfo(final long groupId, final ResultCallback<VIMResult> resultCallback) {
        groupRegistry.getGroupAttribute(groupId, result -> {
            if (resultCallback != null) {
                resultCallback.onResult(toEmptyServiceResult(result));
            }
        });
    }

    /**
     * Sets the message as the last message of the session built from groupId and type value 2.
     * That is the same pair SessionKeyBuilder receives elsewhere in this class for a group's
     * session key.
     */
    public final void sendGroupSystemMessage(long groupId, SystemMessage systemMessage) {
        SessionRecord sessionRecord = new SessionRecord(groupId, 2);
        sessionRecord.setLastMessage(systemMessage);
        getSessionApi().updateSessionRecord(sessionRecord);
    }

    @Override
    public void onGroupDismissed(long groupId) {
        // as on a removal: the group's session goes and the exit event is sent
        onGroupExited(groupId);
    }

    @Override
    public LiveData<VIMResult> acceptInvite(final long groupId, final int inviter) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.answerInvite(groupId, inviter, 1, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult> acceptJoin(final long groupId, final int sponsor) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.answerJoin(groupId, sponsor, 1, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult> addNotice(final long groupId, final String title, final String notice) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.addNotice(groupId, GroupMapper.encodeNoticeContent(getUserId(), title, notice),
                result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult<List<Integer>>> addSubHardware(final long groupId, final Set<Integer> hardware) {
        final MutableLiveData<VIMResult<List<Integer>>> liveData = new MutableLiveData<>();
        int hardwareCount = hardware == null ? 0 : hardware.size();
        if (hardwareCount > 0) {
            groupRegistry.addSubMember(groupId, hardware, result -> {
                VIMResult<List<Integer>> vimResult = toEmptyServiceResult(result);
                if (result.isSuccess()) {
                    vimResult.setResult(result.getData());
                }
                liveData.postValue(vimResult);
            });
            return liveData;
        }
        liveData.setValue(new VIMResult<>(0, new ArrayList<>()));
        return liveData;
    }

    @Override
    public LiveData<VIMResult> addUserInBlackList(final long groupId, final int user) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.addUserToBlackList(groupId, Collections.singleton(user), result -> {
            store.debug("addUserInBlackList#groupId: %s, userId: %s, ret: %s", groupId, user, result.isSuccess());
            liveData.postValue(toEmptyServiceResult(result));
        });
        return liveData;
    }

    @Override
    public void onUsersJoined(final long groupId, final Set<Integer> userIdSet) {
        UserJoinAndExitGroupInfo joinGroupInfo = new UserJoinAndExitGroupInfo(groupId);
        joinGroupInfo.setIds(userIdSet);
        getEventBus().sendEvent("melvabex.group.user.join.ntf", joinGroupInfo);
    }

    @Override
    public LiveData<VIMResult> changeGroupAudioQuality(long groupId, int groupAudioQuality) {
        GroupAttrParam param = new GroupAttrParam(groupId).setAudioQuality(groupAudioQuality);
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> changeGroupAvatar(final long groupId, final String avatarPath) {
        LiveData<VIMResult<String>> liveData = getMediaService().observeUploadResult(getUserId(), avatarPath);
        return Transformations.switchMap(liveData, (Function<VIMResult<String>, LiveData<VIMResult>>) input -> {
            if (input.isSuccess()) {
                GroupAttrParam param = new GroupAttrParam(groupId).setAvatar(input.getResult());
                return changeGroupAttr(param);
            }
            MutableLiveData<VIMResult> data = new MutableLiveData<>();
            data.postValue(toEmptyResult(input));
            return data;
        });
    }

    @Override
    public LiveData<VIMResult> changeGroupName(final long groupId, final String name) {
        GroupAttrParam param = new GroupAttrParam(groupId).setName(name);
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> changeGroupOwner(final long groupId, final int newOwnerId) {
        GroupAttrParam param = new GroupAttrParam(groupId).setOwner(newOwnerId);
        return changeGroupAttr(param);
    }

    /**
     * Chained so the caller's own membership (getUserId() as member id) is removed only after
     * the ownership transfer succeeds. If the transfer fails, that error is returned and no delete
     * is sent.
     */
    @Override
    public LiveData<VIMResult> changeGroupOwnerAndExit(final long groupId, final int newOwnerId) {
        return Transformations.switchMap(changeGroupOwner(groupId, newOwnerId),
                (Function<VIMResult, LiveData<VIMResult>>) input -> {
                    if (input.isSuccess()) {
                        return delMember(groupId, Collections.singleton(getUserId()));
                    }

                    // A MutableLiveData built with a value already holds it, so the switchMap
                    // output emits the transfer error at once.
                    return new MutableLiveData<>(toEmptyResult(input));
                });
    }

    @Override
    public LiveData<VIMResult> changeNotice(final long groupId, final long noticeId, final String newNotice) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.changeNotice(groupId, noticeId, newNotice,
                result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult> closeBroadcast(final long groupId) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.closeBroadcast(groupId, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult<CreateGroupResult>> createGroup(final CreateGroupParam param) {
        final MutableLiveData<VIMResult<CreateGroupResult>> liveData = new MutableLiveData<>();
        if (param.isHasAvatarLocalPath()) {
            String groupAvatarLocalPath = param.getAvatarLocalPath();
            LiveData<VIMResult<String>> pushResultLiveData = getMediaService().observeUploadResult(getUserId(),
                    groupAvatarLocalPath);
            // observeForever is used because no lifecycle owner is available here. The observer
            // removes itself on its first value, so one upload result triggers at most one create
            // request, and the upload LiveData is not held afterwards.
            pushResultLiveData.observeForever(new Observer<VIMResult<String>>() {
                @Override
                public void onChanged(VIMResult<String> result) {
                    pushResultLiveData.removeObserver(this);
                    if (result.isSuccess()) {
                        createGroupWithParam(buildCreateParam(param, result.getResult()), liveData);
                    } else {
                        liveData.postValue(toEmptyResult(result));
                    }
                }
            });
            return liveData;
        }
        createGroupWithParam(buildCreateParam(param, ""), liveData);
        return liveData;
    }

    @Override
    public LiveData<VIMResult> delGroup(final long groupId) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.deleteGroup(groupId, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult> delMember(final long groupId, final Set<Integer> members) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.deleteMember(groupId, members, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult> delNotice(final long groupId, final long noticeId) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.deleteNotice(groupId, noticeId, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult> disableGroupKeepSilence(final long groupId) {
        // Clears group-wide keep-silence through the shared changeGroupAttr path;
        // enableGroupKeepSilence sets it.
        GroupAttrParam param = new GroupAttrParam(groupId).disableKeepSilence();
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> disableGroupMemberKeepSilence(final long groupId, final int memberId) {
        // Per-member silence is lifted on the server here. Local expiry of a timed silence is
        // handled separately by shutUpObserver and onMemberShutUpTimeOut.
        MemberAttrParam param = new MemberAttrParam(groupId, memberId).disableKeepSilence();
        return changeMemberAttr(param);
    }

    @Override
    public LiveData<VIMResult> disableLocationShare(final long groupId) {
        return setMemberLocationShare(groupId, getUserId(), 0);
    }

    @Override
    public LiveData<VIMResult> disableTts(final long groupId) {
        return setMemberTts(groupId, getUserId(), 0);
    }

    /**
     * Example with broadcastTimeoutSeconds 60: an updateTime of 1000 gives an offLineTime of 1060.
     * At curTime 1070 the broadcast has timed out and onBroadcastTimeOut runs now. At curTime 1030
     * remainTime is 30, so any earlier check alarm is cancelled and a new one is set 30 units out.
     * If updateTime is ahead of curTime, say 1100 at curTime 1000, remainTime is 160, which is
     * above 60, so nothing is scheduled. All times are in the units of getTimestamp.
     */
    public final void checkBroadcast(final GroupBroadcast broadcast) {
        if (broadcast != null) {
            store.debug("checkBroadcast#group id: %s, broadcastId: %s", broadcast.getGroupId(), broadcast.getBroadcastId());
            long curTime = getTimestamp();
            long offLineTime = broadcast.getUpdateTime() + broadcastTimeoutSeconds;
            int remainTime = (int) (offLineTime - curTime);
            // Close a timed-out broadcast now, otherwise schedule a check for when it times out
            if (curTime >= offLineTime) {
                onBroadcastTimeOut(broadcast);
            } else if (remainTime > 0) {
                if (remainTime <= broadcastTimeoutSeconds) {
                    // Only one broadcast check is pending at a time, and a newer broadcast
                    // replaces the earlier alarm. In this class checkBroadcast runs only for
                    // database emissions.
                    if (broadcastTimerId != -1) {
                        store.debug("checkBroadcast#remove check broadcast timer.");
                        AlarmScheduler.getInstance().cancel(broadcastTimerId);
                    }
                    // The broadcast itself is the alarm payload. When the alarm fires, it comes
                    // back through the event-bus subscription set up in the constructor.
                    broadcastTimerId = AlarmScheduler.getInstance().schedule("melvabex.group.check.broadcast", broadcast,
                            remainTime);
                }
            }
        }
    }

    @Override
    public LiveData<VIMResult> enableGroupKeepSilence(final long groupId) {
        GroupAttrParam param = new GroupAttrParam(groupId).enableKeepSilence();
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> enableGroupMemberKeepSilence(final long groupId, final int memberId, final int time) {
        MemberAttrParam param = new MemberAttrParam(groupId, memberId).enableKeepSilence(time);
        return changeMemberAttr(param);
    }

    @Override
    public LiveData<VIMResult> enableLocationShare(final long groupId) {
        return setMemberLocationShare(groupId, getUserId(), 1);
    }

    @Override
    public LiveData<VIMResult> enableTts(final long groupId) {
        return setMemberTts(groupId, getUserId(), 1);
    }

    @Override
    public LiveData<VIMResult> exitGroup(final int subUserId, final long groupId) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.deleteSubUserMember(subUserId, groupId, Collections.singleton(subUserId),
                result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public void onUsersExited(long groupId, Set<Integer> userIdSet, int sponsor) {
        String sessionKey = SessionKeyBuilder.getSessionKey(groupId, 2);
        getMediaApi().setReadIds(sessionKey, userIdSet);
        UserJoinAndExitGroupInfo exitGroupInfo = new UserJoinAndExitGroupInfo(groupId);
        exitGroupInfo.setInitiatorId(sponsor);
        exitGroupInfo.setIds(userIdSet);
        getEventBus().sendEvent("melvabex.group.user.exit.ntf", exitGroupInfo);
    }

    @Override
    public Observable<VIMGroupNotify> getAnswerGroupNotifyObservable() {
        return getEventBus().getObservable("melvabex.group.answer.group.notify.ntf", VIMGroupNotify.class);
    }

    @Override
    public LiveData<VIMResult<List<VIMUser>>> getBlackList(final long groupId) {
        final MutableLiveData<VIMResult<List<VIMUser>>> liveData = new MutableLiveData<>();
        groupRegistry.getGroupBlackList(groupId, result -> {
            List<VIMUser> vimUserList = new ArrayList<>();
            VIMResult<List<VIMUser>> vimResult = toServiceResultWithData(result, vimUserList);
            if (result.isSuccess()) {
                for (User user : result.getData()) {
                    vimUserList.add(ModelConverter.toVIMUser(user));
                }
            }
            liveData.postValue(vimResult);
        });
        return liveData;
    }

    @Override
    public Observable<JoinAndExitGroupInfo> getExitGroupObservable() {
        return getEventBus().getObservable("melvabex.group.exit.ntf", JoinAndExitGroupInfo.class);
    }

    @Override
    public LiveData<VIMResult<List<VIMGroup>>> getGroupList(int subUserId) {
        final MutableLiveData<VIMResult<List<VIMGroup>>> liveData = new MutableLiveData<>();
        groupRegistry.getSubGroupAttribute(subUserId, result -> {
            List<VIMGroup> vimGroupList = new ArrayList<>();
            if (result.isSuccess()) {
                for (Group group : result.getData()) {
                    vimGroupList.add(ModelConverter.toVIMGroup(group));
                }
            }
            liveData.postValue(toServiceResultWithData(result, vimGroupList));
        });
        return liveData;
    }

    @Override
    public Observable<VIMGroupNotify> getGroupNotifyObservable() {
        return getEventBus().getObservable("melvabex.group.group.notify.ntf", VIMGroupNotify.class);
    }

    @Override
    public Observable<JoinAndExitGroupInfo> getJoinGroupObservable() {
        return getEventBus().getObservable("melvabex.group.join.ntf", JoinAndExitGroupInfo.class);
    }

    @Override
    public Observable<UserJoinAndExitGroupInfo> getUserExitGroupObservable() {
        return getEventBus().getObservable("melvabex.group.user.exit.ntf", UserJoinAndExitGroupInfo.class);
    }

    @Override
    public Observable<UserJoinAndExitGroupInfo> getUserJoinGroupObservable() {
        return getEventBus().getObservable("melvabex.group.user.join.ntf", UserJoinAndExitGroupInfo.class);
    }

    /**
     * Used by enableTts and disableTts with the current user id as the member.
     */
    public final LiveData<VIMResult> setMemberTts(final long groupId, final int memberId, final int tts) {
        return changeMemberAttr(new MemberAttrParam(groupId, memberId).setTts(tts));
    }

    @Override
    public LiveData<VIMResult> ignoreAllUnHandleNotify() {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            getUserDatabase().groupNotifyDao().expireUnanswered();
            liveData.postValue(new VIMResult<>(0));
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult> inviteMember(final long groupId, final Set<Integer> members) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        int memberCount = members == null ? 0 : members.size();
        if (memberCount > 0) {
            groupRegistry.inviteMember(groupId, members, result -> liveData.postValue(toEmptyServiceResult(result)));
            return liveData;
        }
        liveData.setValue(new VIMResult<>(0));
        return liveData;
    }

    @Override
    public void onUserExited(long groupId, int userId) {
        String sessionKey = SessionKeyBuilder.getSessionKey(groupId, 2);
        // The single user is wrapped in a set for setReadIds and for the event ids, so subscribers
        // see the same shape as in onUsersExited.
        getMediaApi().setReadIds(sessionKey, Collections.singleton(userId));
        UserJoinAndExitGroupInfo exitGroupInfo = new UserJoinAndExitGroupInfo(groupId);
        exitGroupInfo.setIds(Collections.singleton(userId));
        getEventBus().sendEvent("melvabex.group.user.exit.ntf", exitGroupInfo);
    }

    @Override
    public LiveData<VIMResult> joinGroup(final long groupId, final String detail, final String password) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.joinGroup(groupId, detail, password, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult<GroupDetail>> loadGroupDetail(final long groupId) {
        final MutableLiveData<VIMResult<GroupDetail>> liveData = new MutableLiveData<>();
        groupRegistry.getGroupDetail(groupId, result -> liveData.postValue(toServiceResultWithData(result, result.getData())));
        return liveData;
    }

    @Override
    public LiveData<VIMResult<List<VIMMemberChangeLog>>> loadGroupMemberChangeLog(final long groupId) {
        final MutableLiveData<VIMResult<List<VIMMemberChangeLog>>> liveData = new MutableLiveData<>();
        groupRegistry.loadMemberChangeLog(groupId, result -> liveData.postValue(toServiceResultWithData(result, result.getData())));
        return liveData;
    }

    @Override
    public void onJoinGroupByInvite(long groupId, int inviter) {
        sendGroupSystemMessage(groupId, new SystemMessage(getContext().getString(R.string.join_group_session_display)));
        JoinAndExitGroupInfo joinAndExitGroupInfo = new JoinAndExitGroupInfo(groupId);
        joinAndExitGroupInfo.setInitiatorId(inviter);
        getEventBus().sendEvent("melvabex.group.join.ntf", joinAndExitGroupInfo);
    }

    @Override
    public void removeMembers(final long groupId, final Set<Integer> ids,
                              final ResultCallback<VIMResult> resultCallback) {
        groupRegistry.syncGroupMemberUserInfo(groupId, ids, result -> {
            if (resultCallback != null) {
                resultCallback.onResult(toEmptyServiceResult(result));
            }
        });
    }

    @Override
    public void onUsersJoinedByInvite(long groupId, Set<Integer> users, int inviter) {
        UserJoinAndExitGroupInfo joinGroupInfo = new UserJoinAndExitGroupInfo(groupId);
        joinGroupInfo.setInitiatorId(inviter);
        joinGroupInfo.setIds(users);
        getEventBus().sendEvent("melvabex.group.user.join.ntf", joinGroupInfo);
    }

    @Override
    public void onGroupExitedByInitiator(final long groupId, final int initiatorId) {
        String sessionKey = SessionKeyBuilder.getSessionKey(groupId, 2);
        getSessionApi().removeSession(sessionKey);
        JoinAndExitGroupInfo exitGroupInfo = new JoinAndExitGroupInfo(groupId);
        exitGroupInfo.setInitiatorId(initiatorId);
        getEventBus().sendEvent("melvabex.group.exit.ntf", exitGroupInfo);
    }

    @Override
    public LiveData<VIMResult> openBroadcast(final long groupId) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.openBroadcast(groupId, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public void onAnswerGroupNotify(final GroupNotify groupNotify) {
        if (groupNotify != null) {
            getEventBus().sendEvent("melvabex.group.answer.group.notify.ntf",
                    getUserDatabase().groupNotifyDao().findById(groupNotify.getId()));
        }
    }

    /**
     * Runs on the io executor because it writes the memory database. Status 0 is stored for every
     * timed-out broadcast, but closeBroadcast is sent to the server only when the broadcast id
     * equals getUserId().
     */
    public final void onBroadcastTimeOut(final GroupBroadcast broadcast) {
        AppExecutors.io().execute(() -> {
            store.debug("onBroadcastTimeOut#group id: %s, broadcastId: %s", broadcast.getGroupId(),
                    broadcast.getBroadcastId());
            // The passed object is modified and written back, so the instance delivered by the
            // alarm or the database ends up closed too.
            broadcast.setStatus(IGroupData.BROADCAST_STATUS_CLOSE);
            getMemoryDatabase().broadcastDao().updateBroadcast(broadcast);
            if (broadcast.getBroadcastId() == getUserId()) {
                closeBroadcast(broadcast.getGroupId());
            }
        });
    }

    /**
     * Handles each value from memberShutUpLiveData. Example: a stopTime of 500 at curTime 480
     * gives remainTime 20, so any pending shut-up alarm is cancelled and a new one is set 20 units
     * ahead with the row as payload. At curTime 500 or later, remainTime is 0 or less and the
     * silence is cleared at once. Null values are ignored.
     */
    public final Observer<MemberShutUp> shutUpObserver = memberShutUp -> {
        if (memberShutUp != null) {
            long curTime = getTimestamp();
            int remainTime = (int) (memberShutUp.getStopTime() - curTime);
            store.debug("checkMemberShutUp#group id: %s, memberId: %s, diffTime: %s", memberShutUp.getGroupId(),
                    memberShutUp.getMemberId(), remainTime);
            if (remainTime <= 0) {
                onMemberShutUpTimeOut(memberShutUp);
            } else {
                if (shutUpTimerId != -1) {
                    AlarmScheduler.getInstance().cancel(shutUpTimerId);
                }
                shutUpTimerId = AlarmScheduler.getInstance().schedule("melvabex.group.check.member.shut.up", memberShutUp,
                        remainTime);
            }
        }
    };

    @Override
    public LiveData<VIMResult> observeResult() {
        store.debug("Login#syncGroup...");
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.syncMyGroup(result -> {
            if (result.isSuccess()) {
                groupRegistry.getInvite(getSettingsStore().getLastOnlineTime(), groupChangeResult -> {
                    if (groupChangeResult.isSuccess()) {
                        GroupIdsResult groupIdsResult = groupChangeResult.getData();
                        // The returned version is saved before the group ids are processed. Each
                        // listed group then has its message status updated.
                        getSettingsStore().setLastOnlineTime(groupIdsResult.getVersion());
                        for (Long groupId : groupIdsResult.getGroupIds()) {
                            getMessageRepository().updateMessageStatus(groupId, 2);
                        }
                        groupRegistry.getJoin(getSettingsStore().getLastSessionUpdate(), memberChangeResult -> {
                            if (memberChangeResult.isSuccess()) {
                                GroupIdsResult groupIdsResult1 = memberChangeResult.getData();
                                // Same bookkeeping for getJoin, stored under lastSessionUpdate
                                // instead of lastOnlineTime.
                                getSettingsStore().setLastSessionUpdate(groupIdsResult1.getVersion());
                                for (Long groupId : groupIdsResult1.getGroupIds()) {
                                    getMessageRepository().updateMessageStatus(groupId, 2);
                                }
                            }
                            liveData.postValue(toEmptyServiceResult(memberChangeResult));
                        });
                        // Leaves the getInvite callback, so the failure post below runs only when
                        // getInvite fails; on success the final post happens inside the getJoin
                        // callback.
                        return;
                    }
                    liveData.postValue(toEmptyServiceResult(groupChangeResult));
                });
                // Leaves the syncMyGroup callback, so its own failure post runs only when the sync
                // fails.
                return;
            }
            liveData.postValue(toEmptyServiceResult(result));
        });
        return liveData;
    }

    /**
     * On success, the creation system message is written into the new group's session before the
     * result is posted. The CreateGroupResult is attached only on success.
     */
    public final void createGroupWithParam(final GroupCreateParam param,
                                           final MutableLiveData<VIMResult<CreateGroupResult>> resultMutableLiveData) {
        groupRegistry.createGroup(param, result -> {
            VIMResult<CreateGroupResult> vimResult = toEmptyServiceResult(result);
            if (result.isSuccess()) {
                CreateGroupResult createGroupResult = result.getData();
                vimResult.setResult(createGroupResult);
                sendGroupSystemMessage(createGroupResult.getGroupId(), new SystemMessage(getContext().getString(R.string.create_group_session_display)));
            }
            resultMutableLiveData.postValue(vimResult);
        });
    }

    public final void onMemberShutUpTimeOut(final MemberShutUp memberShutUp) {
        // On the io executor, the member's silence flag is set to KEEP_SILENCE_DISABLE first, and
        // the shut-up row is deleted only after that write.
        AppExecutors.io().execute(() -> {
            long groupId = memberShutUp.getGroupId();
            int memberId = memberShutUp.getMemberId();
            store.debug("onMemberShutUpTimeOut#group id: %s, memberId: %s", groupId, memberId);
            getUserDatabase().groupMemberDao().setShutUpStatus(groupId, memberId, IGroupData.KEEP_SILENCE_DISABLE);
            getUserDatabase().memberShutUpDao().delete(memberShutUp);
        });
    }

    @Override
    public LiveData<VIMResult> acceptInvite(SubUserGroupInvite subUserGroupInvite) {
        if (subUserGroupInvite != null) {
            final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
            int subUserId = subUserGroupInvite.getInviteeId();
            long groupId = subUserGroupInvite.getGroupId();
            int inviterId = subUserGroupInvite.getInviterId();
            long groupInviteDbId = subUserGroupInvite.getId();
            groupRegistry.answerSubUserInvite(subUserId, groupId, inviterId, 1,
                    result -> {
                        if (result.isSuccess()) {
                            getUserDatabase().systemNotificationDao().updateStatusById(groupInviteDbId, 2, 1);
                        }
                        liveData.postValue(toEmptyServiceResult(result));
                    });
            return liveData;
        }
        return new MutableLiveData<>(new VIMResult(ErrorCode.PARAM_ERROR));
    }

    @Override
    public LiveData<VIMResult> joinGroup(int subUserId, long groupId, String detail, String password) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.joinSubUserGroup(subUserId, groupId, detail, password,
                result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult> rejectInvite(SubUserGroupInvite subUserGroupInvite) {
        if (subUserGroupInvite != null) {
            final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
            int subUserId = subUserGroupInvite.getInviteeId();
            long groupId = subUserGroupInvite.getGroupId();
            int inviterId = subUserGroupInvite.getInviterId();
            long groupInviteDbId = subUserGroupInvite.getId();
            groupRegistry.answerSubUserInvite(subUserId, groupId, inviterId, 2,
                    result -> {
                        if (result.isSuccess()) {
                            getUserDatabase().systemNotificationDao().updateStatusById(groupInviteDbId, 2, 2);
                        }
                        liveData.postValue(toEmptyServiceResult(result));
                    });
            return liveData;
        }
        return new MutableLiveData<>(new VIMResult(ErrorCode.PARAM_ERROR));
    }

    @Override
    public LiveData<VIMResult> rejectInvite(final long groupId, final int inviter) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.answerInvite(groupId, inviter, 2, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult> rejectJoin(final long groupId, final int sponsor) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.answerJoin(groupId, sponsor, 2, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult> removeUserFromBlackList(final long groupId, final int user) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.removeUserFromBlackList(groupId, Collections.singleton(user), result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public void onGroupExited(final long groupId) {
        String sessionKey = SessionKeyBuilder.getSessionKey(groupId, 2);
        getSessionApi().removeSession(sessionKey);
        JoinAndExitGroupInfo exitGroupInfo = new JoinAndExitGroupInfo(groupId);
        getEventBus().sendEvent("melvabex.group.exit.ntf", exitGroupInfo);
    }

    @Override
    public LiveData<VIMResult<SearchGroupByClassResult>> searchGroupByClass(final int page, final int searchClass) {
        final MutableLiveData<VIMResult<SearchGroupByClassResult>> liveData = new MutableLiveData<>();
        int pageSize = 10;
        groupRegistry.searchGroupByClass(searchClass, page, pageSize, result -> {
            VIMResult<SearchGroupByClassResult> vimResult = toEmptyServiceResult(result);
            SearchGroupByClassResult searchGroupByClassResult = new SearchGroupByClassResult(page, searchClass);
            List<VIMGroup> groupList = toVIMGroups(result.getData());
            searchGroupByClassResult.setGroupList(groupList);
            searchGroupByClassResult.setLastPage(groupList.size() < pageSize);
            vimResult.setResult(searchGroupByClassResult);
            liveData.postValue(vimResult);
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult<SearchGroupByKeyResult>> searchGroupByKey(final int page, final String searchKey) {
        final MutableLiveData<VIMResult<SearchGroupByKeyResult>> liveData = new MutableLiveData<>();
        int pageSize = 10;
        groupRegistry.searchGroupByKey(searchKey, page, pageSize, result -> {
            VIMResult<SearchGroupByKeyResult> vimResult = toEmptyServiceResult(result);
            SearchGroupByKeyResult searchGroupByKeyResult = new SearchGroupByKeyResult(page, searchKey);
            searchGroupByKeyResult.setGroupList(toVIMGroups(result.getData()));
            vimResult.setResult(searchGroupByKeyResult);
            liveData.postValue(vimResult);
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult<VIMGroup>> searchGroupByNumber(final String groupNumber) {
        final MutableLiveData<VIMResult<VIMGroup>> liveData = new MutableLiveData<>();
        groupRegistry.searchGroupByNumber(groupNumber, result -> {
            VIMResult<VIMGroup> vimResult = toEmptyServiceResult(result);
            if (result.isSuccess()) {
                List<VIMGroup> vimGroupList = toVIMGroups(result.getData());
                if (vimGroupList.size() > 0) {
                    vimResult.setResult(vimGroupList.get(0));
                }
            }
            liveData.postValue(vimResult);
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult> setGroupAuthTypeConfirm(final long groupId) {
        GroupAttrParam param = new GroupAttrParam(groupId).setAuthTypeConfirm();
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> setGroupAuthTypeConfirmOrPassword(final long groupId, final String password) {
        GroupAttrParam param = new GroupAttrParam(groupId).setAuthTypeConfirmOrPassword(password);
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> setGroupAuthTypeNone(final long groupId) {
        GroupAttrParam param = new GroupAttrParam(groupId).setAuthTypeNone();
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> setGroupBurstType(final long groupId, final int burstType) {
        if (burstType == IGroupData.BURST_TYPE_QUEUE || burstType == IGroupData.BURST_TYPE_CONTROL || burstType == IGroupData.BURST_TYPE_INTERRUPT) {
            GroupAttrParam param = new GroupAttrParam(groupId).setBurstType(burstType);
            return changeGroupAttr(param);
        }
        return new MutableLiveData<>(new VIMResult(ErrorCode.PARAM_ERROR));
    }

    @Override
    public LiveData<VIMResult> setGroupClass(final long groupId, final int groupClass) {
        GroupAttrParam param = new GroupAttrParam(groupId).setGroupClass(groupClass);
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> setGroupClose(final long groupId) {
        GroupAttrParam param = new GroupAttrParam(groupId).setClose();
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> setGroupDesc(final long groupId, final String desc) {
        GroupAttrParam param = new GroupAttrParam(groupId).setDesc(desc);
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> setGroupHome(final long groupId, final String address) {
        GroupAttrParam param = new GroupAttrParam(groupId).setHome(address);
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> setGroupLocation(final long groupId, final double latitude, final double longitude) {
        GroupAttrParam param = new GroupAttrParam(groupId).setLocation(latitude, longitude);
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> setGroupMemberBurstPriority(final long groupId, final int memberId, final int priority) {
        if (priority == IGroupData.BURST_PRIORITY_HIGH || priority == IGroupData.BURST_PRIORITY_MIDDLE || priority == IGroupData.BURST_PRIORITY_DEFAULT) {
            MemberAttrParam param = new MemberAttrParam(groupId, memberId).setBurstPriority(priority);
            return changeMemberAttr(param);
        }
        return new MutableLiveData<>(new VIMResult(ErrorCode.PARAM_ERROR));
    }

    @Override
    public LiveData<VIMResult> setGroupMemberNick(final long groupId, final String nick) {
        MemberAttrParam param = new MemberAttrParam(groupId, getUserId()).setNick(nick);
        return changeMemberAttr(param);
    }

    @Override
    public LiveData<VIMResult> setGroupMemberTypeAdmin(final long groupId, final int memberId) {
        MemberAttrParam param = new MemberAttrParam(groupId, memberId)
                .setTypeAdmin();
        return changeMemberAttr(param);
    }

    @Override
    public LiveData<VIMResult> setGroupMemberTypeNormal(final long groupId, final int memberId) {
        MemberAttrParam param = new MemberAttrParam(groupId, memberId)
                .setTypeNormal();
        return changeMemberAttr(param);
    }

    @Override
    public LiveData<VIMResult> setGroupNoticeRead(final long groupId) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            getUserDatabase().groupNoticeDao().updateReadStatusByGroup(groupId, 2);
            liveData.postValue(new VIMResult<>(0));
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult> setGroupOpen(final long groupId) {
        GroupAttrParam param = new GroupAttrParam(groupId).setOpen();
        return changeGroupAttr(param);
    }

    @Override
    public LiveData<VIMResult> setGroupShieldStatus(final long groupId, final int shieldStatus) {
        MemberAttrParam param = new MemberAttrParam(groupId, getUserId())
                .setShieldStatus(shieldStatus > 2 || shieldStatus < 0 ?
                        0 : shieldStatus);
        return changeMemberAttr(param);
    }

    @Override
    public LiveData<VIMResult> setNoticeRead(final long noticeId) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            getUserDatabase().groupNoticeDao().updateReadStatusByNotice(noticeId, 2);
            liveData.postValue(new VIMResult<>(0));
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult> syncGroupMemberOnlineStatus(long groupId) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.getOnlineMember(groupId, result -> liveData.postValue(toEmptyServiceResult(result)));
        return liveData;
    }

    @Override
    public LiveData<VIMResult> syncNotice(final long groupId) {
        String sessionKey = SessionKeyBuilder.getSessionKey(groupId, 2);
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        groupRegistry.getNotice(groupId, getSettingsStore().getSessionIdFor(sessionKey), result -> {
            if (result.isSuccess()) {
                getSettingsStore().setSessionTimestamp(sessionKey, result.getData());
            }
            liveData.postValue(toEmptyServiceResult(result));
        });
        return liveData;
    }

    /**
     * Uses the registry groups only for their ids: each VIMGroup is read from the local groupDao
     * on the calling thread, which is the registry callback for the searches. Null or empty input
     * gives an empty list.
     */
    public final List<VIMGroup> toVIMGroups(final List<Group> groupList) {
        List<VIMGroup> vimGroups = new ArrayList<>();
        if (groupList != null && groupList.size() > 0) {
            for (Group group : groupList) {
                vimGroups.add(getUserDatabase().groupDao().getVIMGroupById(group.getGroupId()));
            }
        }
        return vimGroups;
    }
}
