package quanemex.factory;

import java.util.Set;

import quanemex.group.GroupNotifyListener;
import quanemex.group.GroupService;
import quanemex.message3.EventKeys;
import quanemex.message3.MessageRouter;
import quanemex.proto.Messages;
import quanemex.request.RequestCallback;

/**
 * Adapts GroupService onto RequestFactory and MessageRouter. Each request method builds one
 * request and sends it with the caller's callback unchanged. Group notifications from the router
 * are handed to the listener set through setNotifyListener.
 */
public class GroupServiceBridge implements GroupService {
    /**
     * Each key is derived once per instance from a numeric code and registered with the router in
     * the constructor. Changing a code changes which router event reaches the onGroupNotify method
     * with the same number.
     */
    public final String eventKey3 = EventKeys.notifyKey4(3);
    public final String eventKey6 = EventKeys.notifyKey4(6);
    public final String eventKey7 = EventKeys.notifyKey4(7);
    public final String eventKey9 = EventKeys.notifyKey4(9);
    public final String eventKey10 = EventKeys.notifyKey4(10);
    public final String eventKey12 = EventKeys.notifyKey4(12);
    public final String eventKey13 = EventKeys.notifyKey4(13);
    public final String eventKey15 = EventKeys.notifyKey4(15);
    public final String eventKey16 = EventKeys.notifyKey4(16);
    public final String eventKey17 = EventKeys.notifyKey4(17);
    public final String eventKey22 = EventKeys.notifyKey4(22);
    public final String eventKey23 = EventKeys.notifyKey4(23);
    public final String eventKey24 = EventKeys.notifyKey4(24);

    /**
     * This field may be null or replaced at any time. Callbacks read it only when an event
     * arrives, so events that come while it is null are dropped, not queued.
     */
    public GroupNotifyListener notifier;

    /**
     * The constructor registers all thirteen callbacks with the singleton router, so every new
     * instance registers its own set. Each callback passes on only the response payload, never the
     * response itself.
     */
    public GroupServiceBridge() {
        MessageRouter.getInstance().registerEventCallback(eventKey3, response -> {
            // The check runs on every event rather than at registration, so a listener set after
            // construction still receives later notifications.
            if (null != notifier) {
                notifier.onGroupNotify3(response.getPayload());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey6, response -> {
            if (null != notifier) {
                notifier.onGroupNotify6(response.getPayload());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey7, response -> {
            if (null != notifier) {
                notifier.onGroupNotify7(response.getPayload());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey9, response -> {
            if (null != notifier) {
                notifier.onGroupNotify9(response.getPayload());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey10, response -> {
            if (null != notifier) {
                notifier.onGroupNotify10(response.getPayload());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey12, response -> {
            if (null != notifier) {
                notifier.onGroupNotify12(response.getPayload());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey13, response -> {
            if (null != notifier) {
                notifier.onGroupNotify13(response.getPayload());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey15, response -> {
            if (null != notifier) {
                notifier.onGroupNotify15(response.getPayload());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey16, response -> {
            if (null != notifier) {
                notifier.onGroupNotify16(response.getPayload());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey17, response -> {
            if (null != notifier) {
                notifier.onGroupNotify17(response.getPayload());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey22, response -> {
            if (null != notifier) {
                notifier.onGroupNotify22(response.getPayload());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey23, response -> {
            if (null != notifier) {
                notifier.onGroupNotify23(response.getPayload());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey24, response -> {
            if (null != notifier) {
                notifier.onGroupNotify24(response.getPayload());
            }
        });
    }

    /**
     * Every request method below follows one pattern: build through RequestFactory, then send at
     * once. Nothing is validated, cached or retried here, and the reply type is fixed by the
     * callback's type parameter.
     */
    @Override
    public void changeGroupAttribute(Messages.OptionMessage changeGroupAttribute, RequestCallback<Messages.ValueMessage2> callback) {
        RequestFactory.changeGroupAttribute(changeGroupAttribute).send(callback);
    }

    @Override
    public void answerInvite(int subUserId, long groupId, int inviteId, int type, RequestCallback<Messages.Request2> callback) {
        RequestFactory.answerInvite(subUserId, groupId, inviteId, type).send(callback);
    }

    @Override
    public void createGroup(Messages.Metadata createGroup, RequestCallback<Messages.Profile> callback) {
        RequestFactory.createGroup(createGroup).send(callback);
    }

    /**
     * pageIndex and pageSize go through as given, with no range check; an empty name is sent as
     * is.
     */
    @Override
    public void searchGroups(String name, int pageIndex, int pageSize, RequestCallback<Messages.FlagMessage> callback) {
        RequestFactory.searchGroups(name, pageIndex, pageSize).send(callback);
    }

    /**
     * The id set is passed unchanged, so an empty set still produces a request.
     */
    @Override
    public void queryGroupFriends(long groupId, Set<Integer> ids, RequestCallback<Messages.PageList> callback) {
        RequestFactory.queryGroupFriends(groupId, ids).send(callback);
    }

    @Override
    public void removeMembers(long groupId, Set<Integer> ids, RequestCallback<Messages.IntList> callback) {
        RequestFactory.removeMembers(groupId, ids).send(callback);
    }

    @Override
    public void queryMemberInfos(int subUserId, long groupId, Set<Integer> ids, RequestCallback<Messages.Frame> callback) {
        RequestFactory.queryMemberInfos(subUserId, groupId, ids).send(callback);
    }

    /**
     * This is the same request as changeMemberInfo with an added subUserId.
     */
    @Override
    public void changeMemberRequest(int subUserId, Messages.Page changeMemberInfo, RequestCallback<Messages.Sample> callback) {
        RequestFactory.changeMemberRequest(subUserId, changeMemberInfo).send(callback);
    }

    @Override
    public void queryNoticeDetail(long groupId, long noticeId, RequestCallback<Messages.Plain> callback) {
        RequestFactory.queryNoticeDetail(groupId, noticeId).send(callback);
    }

    @Override
    public void updateNotice(long groupId, long noticeId, String notice, RequestCallback<Messages.Header> callback) {
        RequestFactory.updateNotice(groupId, noticeId, notice).send(callback);
    }

    @Override
    public void queryNoticeList(long groupId, long latestTime, RequestCallback<Messages.Config> callback) {
        RequestFactory.queryNoticeList(groupId, latestTime).send(callback);
    }

    @Override
    public void queryUserProfile(RequestCallback<Messages.Pages> callback) {
        RequestFactory.queryUserProfile().send(callback);
    }

    @Override
    public void queryUserSubscription(int subUserId, RequestCallback<Messages.ItemList> callback) {
        RequestFactory.queryUserSubscription(subUserId).send(callback);
    }

    @Override
    public void queryGroupServices(long groupId, RequestCallback<Messages.Bundle2> callback) {
        RequestFactory.queryGroupServices(groupId).send(callback);
    }

    @Override
    public void queryGroupByNumber(String groupNumber, RequestCallback<Messages.FlagMessage> callback) {
        RequestFactory.queryGroupByNumber(groupNumber).send(callback);
    }

    @Override
    public void queryPagedUsers(int pageIndex, int pageSize, RequestCallback<Messages.FlagMessage> callback) {
        RequestFactory.queryPagedUsers(pageIndex, pageSize).send(callback);
    }

    @Override
    public void queryPagedGroups(int groupClass, int pageIndex, int pageSize, RequestCallback<Messages.FlagMessage> callback) {
        RequestFactory.queryPagedGroups(groupClass, pageIndex, pageSize).send(callback);
    }

    @Override
    public void queryGroupMemberStatus(long groupId, int status, RequestCallback<Messages.StatusMessage> callback) {
        RequestFactory.queryGroupMemberStatus(groupId, status).send(callback);
    }

    @Override
    public void queryGroupTags(long groupId, RequestCallback<Messages.PageList2> callback) {
        RequestFactory.queryGroupTags(groupId).send(callback);
    }

    @Override
    public void queryGroupMembersVersion(long groupId, RequestCallback<Messages.Marker2> callback) {
        RequestFactory.queryGroupMembersVersion(groupId).send(callback);
    }

    @Override
    public void updateGroupDescription(long groupId, String notice, RequestCallback<Messages.Session> callback) {
        RequestFactory.updateGroupDescription(groupId, notice).send(callback);
    }

    @Override
    public void updateMemberRoles(long groupId, int type, Set<Integer> ids, RequestCallback<Messages.ConfigEntry> callback) {
        RequestFactory.updateMemberRoles(groupId, type, ids).send(callback);
    }

    @Override
    public void queryGroupStaffs(long groupId, Set<Integer> ids, RequestCallback<Messages.ConfigOptions> callback) {
        RequestFactory.queryGroupStaffs(groupId, ids).send(callback);
    }

    @Override
    public void queryMemberVersion(long groupId, int memberVersion, RequestCallback<Messages.Items> callback) {
        RequestFactory.queryMemberVersion(groupId, memberVersion).send(callback);
    }

    @Override
    public void answerGroupJoin(long groupId, int joinId, int type, RequestCallback<Messages.JoinAnswerResult> callback) {
        RequestFactory.answerGroupJoin(groupId, joinId, type).send(callback);
    }

    @Override
    public void queryGroupVersion(long groupId, RequestCallback<Messages.PackedIntList> callback) {
        RequestFactory.queryGroupVersion(groupId).send(callback);
    }

    @Override
    public void inviteMember(long groupId, int inviteId, int type, RequestCallback<Messages.Request2> callback) {
        RequestFactory.inviteMember(groupId, inviteId, type).send(callback);
    }

    @Override
    public void changeMemberInfo(Messages.Page changeMemberInfo, RequestCallback<Messages.Sample> callback) {
        RequestFactory.changeMemberInfo(changeMemberInfo).send(callback);
    }

    @Override
    public void joinGroup(long groupId, String detail, String password, RequestCallback<Messages.Payload3> callback) {
        RequestFactory.joinGroup(groupId, detail, password).send(callback);
    }

    @Override
    public void queryGroupOwner(long groupId, RequestCallback<Messages.FlagMessage> callback) {
        RequestFactory.queryGroupOwner(groupId).send(callback);
    }

    @Override
    public void queryGroupSettings(long groupId, RequestCallback<Messages.Graph> callback) {
        RequestFactory.queryGroupSettings(groupId).send(callback);
    }

    /**
     * This is joinGroup with an added subUserId; both send the detail and password strings
     * unchanged.
     */
    @Override
    public void joinGroupWithPassword(int subUserId, long groupId, String detail, String password, RequestCallback<Messages.Payload3> callback) {
        RequestFactory.joinGroupWithPassword(subUserId, groupId, detail, password).send(callback);
    }

    @Override
    public void queryLatestMessages(long latestTime, RequestCallback<Messages.BundleData> callback) {
        RequestFactory.queryLatestMessages(latestTime).send(callback);
    }

    @Override
    public void queryMessageHistory(long latestTime, RequestCallback<Messages.Document> callback) {
        RequestFactory.queryMessageHistory(latestTime).send(callback);
    }

    @Override
    public void searchUsers(String key, int pageIndex, int pageSize, RequestCallback<Messages.FlagMessage> callback) {
        RequestFactory.searchUsers(key, pageIndex, pageSize).send(callback);
    }

    /**
     * This replaces any earlier listener. Passing null stops forwarding without unregistering the
     * router callbacks.
     */
    @Override
    public void setNotifyListener(GroupNotifyListener notify) {
        notifier = notify;
    }

    @Override
    public void queryGroupMemberIds(long groupId, Set<Integer> ids, RequestCallback<Messages.Frame> callback) {
        RequestFactory.queryGroupMemberIds(groupId, ids).send(callback);
    }
}
