/*
 * Forwards group operations to the server and fans incoming group notifications out to a single
 * listener. Field initialisers build thirteen router keys with EventKeys.notifyKey4 before the
 * constructor body runs, and the constructor registers one MessageRouter handler per key. Each
 * handler casts the response data to the Messages type that its listener method takes. Every
 * request method passes its arguments to a RequestFactory builder and calls sendAsync, keeping no
 * state of its own. The only mutable state is notifier, which setListener writes and every handler
 * reads at the moment an event arrives.
 */
package quanemex.factory;

import java.util.Set;

import quanemex.message3.EventKeys;
import quanemex.message3.MessageRouter;
import quanemex.proto.Messages;
import quanemex.remote.GroupApi;
import quanemex.remote.GroupEventListener;
import quanemex.result.ResultCallback;

/**
 * Adapts GroupApi onto RequestFactory and MessageRouter. Each request method builds one
 * request and sends it with the caller's callback unchanged. Group notifications from the router
 * are handed to the listener set through setListener.
 */
public class GroupServiceBridge implements GroupApi {
    /**
     * Each of these thirteen keys comes from the index passed to EventKeys.notifyKey4. Within this
     * class each key is read once, by the constructor, which binds it to one listener method. This
     * key is bound to onReceiveGroupAttributeChanged. This class registers nothing for indices not
     * listed here.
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
     * Receives every group notification. It stays null until setListener is called. While it is
     * null, each handler drops its event rather than queueing it, so notifications that arrive
     * before a listener is set are lost.
     */
    public GroupEventListener notifier;

    /**
     * Registration happens here, so handlers are live as soon as an instance exists. Field
     * initialisers have already run at this point, so every key passed to registerEventCallback
     * has been computed.
     */
    public GroupServiceBridge() {
        // The handler re-reads notifier on every event instead of capturing it once, so a later
        // setListener call redirects later notifications. The cast assumes the router stores a
        // Messages.PairD under this key; data of another type makes the cast throw
        // ClassCastException inside the handler.
        MessageRouter.getInstance().registerEventCallback(eventKey3, response -> {
            if (null != notifier) {
                notifier.onReceiveGroupAttributeChanged((Messages.PairD) response.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey6, response -> {
            if (null != notifier) {
                notifier.onReceiveMemberAttributeChanged((Messages.ExtensibleBuilder) response.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey7, response -> {
            if (null != notifier) {
                notifier.onReceiveNewMember((Messages.Tag) response.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey9, response -> {
            if (null != notifier) {
                notifier.onReceiveDeleteMember((Messages.PageSet) response.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey10, response -> {
            if (null != notifier) {
                notifier.onReceiveDeleteGroup((Messages.Elapsed) response.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey12, response -> {
            if (null != notifier) {
                // The same check-then-cast pattern as every other handler: invite notifications
                // arrive as Messages.GroupInviteNotify and reach onReceiveInvite only if a
                // listener is set.
                notifier.onReceiveInvite((Messages.GroupInviteNotify) response.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey13, response -> {
            if (null != notifier) {
                notifier.onReceiveAnswerInvite((Messages.Counters) response.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey15, response -> {
            if (null != notifier) {
                notifier.onReceiveJoin((Messages.Record2) response.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey16, response -> {
            if (null != notifier) {
                notifier.onReceiveAnswerJoin((Messages.Stamp2) response.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey17, response -> {
            if (null != notifier) {
                notifier.onReceiveBroadcast((Messages.ItemList2) response.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey22, response -> {
            if (null != notifier) {
                notifier.onReceiveAddNotice((Messages.Client) response.getData());
            }
        });
        MessageRouter.getInstance().registerEventCallback(eventKey23, response -> {
            if (null != notifier) {
                notifier.onReceiveChangeNotice((Messages.ChangeNoticeNotify) response.getData());
            }
        });
        // This is the last of the thirteen registrations. Adding a notification means adding a key
        // field above and one more block here. The block must match a listener method to the
        // Messages type the router delivers under that key.
        MessageRouter.getInstance().registerEventCallback(eventKey24, response -> {
            if (null != notifier) {
                notifier.onReceiveDeleteNotice((Messages.TimestampedMessage) response.getData());
            }
        });
    }

    /**
     * Like every request method below, this does not wait on a result itself. Whatever sendAsync
     * delivers reaches the caller only through callback, typed to the response message of the
     * request being built.
     */
    @Override
    public void changeGroup(Messages.OptionMessage changeGroupAttribute, ResultCallback<Messages.ValueMessage2> callback) {
        RequestFactory.changeGroupAttribute(changeGroupAttribute).sendAsync(callback);
    }

    @Override
    public void answerSubUserInvite(int subUserId, long groupId, int inviteId, int type, ResultCallback<Messages.Request2> callback) {
        // This answer and answerInvite(long, int, int, ...) both report Messages.Request2. This
        // one passes subUserId first, followed by groupId, inviteId and type in the caller's
        // order.
        RequestFactory.answerInvite(subUserId, groupId, inviteId, type).sendAsync(callback);
    }

    @Override
    public void createGroup(Messages.Metadata createGroup, ResultCallback<Messages.Profile> callback) {
        RequestFactory.createGroup(createGroup).sendAsync(callback);
    }

    @Override
    public void searchGroupByKey(String name, int pageIndex, int pageSize, ResultCallback<Messages.FlagMessage> callback) {
        // pageIndex and pageSize are forwarded untouched. No range check happens here, so zero or
        // negative values reach the request builder as given.
        RequestFactory.searchGroups(name, pageIndex, pageSize).sendAsync(callback);
    }

    @Override
    public void syncMemberUserInfo(long groupId, Set<Integer> ids, ResultCallback<Messages.PageList> callback) {
        // An empty ids set is forwarded as it is; this method adds no check for it.
        RequestFactory.queryGroupFriends(groupId, ids).sendAsync(callback);
    }

    @Override
    public void addSubMember(long groupId, Set<Integer> ids, ResultCallback<Messages.IntList> callback) {
        RequestFactory.removeMembers(groupId, ids).sendAsync(callback);
    }

    @Override
    public void deleteSubUserMember(int subUserId, long groupId, Set<Integer> ids, ResultCallback<Messages.Frame> callback) {
        RequestFactory.queryMemberInfos(subUserId, groupId, ids).sendAsync(callback);
    }

    /**
     * This is the same request as changeMember with an added subUserId.
     */
    @Override
    public void changeSubUserMember(int subUserId, Messages.Page changeMemberInfo, ResultCallback<Messages.Sample> callback) {
        RequestFactory.changeMemberRequest(subUserId, changeMemberInfo).sendAsync(callback);
    }

    @Override
    public void deleteNotice(long groupId, long noticeId, ResultCallback<Messages.Plain> callback) {
        RequestFactory.queryNoticeDetail(groupId, noticeId).sendAsync(callback);
    }

    @Override
    public void changeNotice(long groupId, long noticeId, String notice, ResultCallback<Messages.Header> callback) {
        RequestFactory.updateNotice(groupId, noticeId, notice).sendAsync(callback);
    }

    @Override
    public void getNotice(long groupId, long latestTime, ResultCallback<Messages.Config> callback) {
        RequestFactory.queryNoticeList(groupId, latestTime).sendAsync(callback);
    }

    @Override
    public void syncMyGroup(ResultCallback<Messages.Pages> callback) {
        // Takes no arguments. The request is built entirely inside RequestFactory, and the reply
        // arrives as Messages.Pages.
        RequestFactory.queryUserProfile().sendAsync(callback);
    }

    @Override
    public void getSubGroupAttribute(int subUserId, ResultCallback<Messages.ItemList> callback) {
        RequestFactory.queryUserSubscription(subUserId).sendAsync(callback);
    }

    @Override
    public void loadMemberChangeLog(long groupId, ResultCallback<Messages.Bundle2> callback) {
        RequestFactory.queryGroupServices(groupId).sendAsync(callback);
    }

    @Override
    public void searchGroupByNumber(String groupNumber, ResultCallback<Messages.FlagMessage> callback) {
        RequestFactory.queryGroupByNumber(groupNumber).sendAsync(callback);
    }

    @Override
    public void queryPagedUsers(int pageIndex, int pageSize, ResultCallback<Messages.FlagMessage> callback) {
        // The searches, queryPagedUsers and getGroupAttribute all share Messages.FlagMessage as
        // the callback type. One callback implementation can therefore be passed to any of them.
        RequestFactory.queryPagedUsers(pageIndex, pageSize).sendAsync(callback);
    }

    @Override
    public void searchGroupByClass(int groupClass, int pageIndex, int pageSize, ResultCallback<Messages.FlagMessage> callback) {
        RequestFactory.queryPagedGroups(groupClass, pageIndex, pageSize).sendAsync(callback);
    }

    @Override
    public void setBroadcast(long groupId, int status, ResultCallback<Messages.StatusMessage> callback) {
        RequestFactory.queryGroupMemberStatus(groupId, status).sendAsync(callback);
    }

    @Override
    public void getBlackList(long groupId, ResultCallback<Messages.PageList2> callback) {
        RequestFactory.queryGroupTags(groupId).sendAsync(callback);
    }

    @Override
    public void deleteGroup(long groupId, ResultCallback<Messages.Marker2> callback) {
        RequestFactory.queryGroupMembersVersion(groupId).sendAsync(callback);
    }

    @Override
    public void addNotice(long groupId, String notice, ResultCallback<Messages.Session> callback) {
        RequestFactory.updateGroupDescription(groupId, notice).sendAsync(callback);
    }

    @Override
    public void changeBlackList(long groupId, int type, Set<Integer> ids, ResultCallback<Messages.ConfigEntry> callback) {
        RequestFactory.updateMemberRoles(groupId, type, ids).sendAsync(callback);
    }

    @Override
    public void inviteMember(long groupId, Set<Integer> ids, ResultCallback<Messages.ConfigOptions> callback) {
        RequestFactory.queryGroupStaffs(groupId, ids).sendAsync(callback);
    }

    @Override
    public void getGroupInfo(long groupId, int memberVersion, ResultCallback<Messages.Items> callback) {
        // groupId and memberVersion are passed together to a single builder call; nothing here
        // compares memberVersion with any stored value.
        RequestFactory.queryMemberVersion(groupId, memberVersion).sendAsync(callback);
    }

    @Override
    public void answerJoin(long groupId, int joinId, int type, ResultCallback<Messages.JoinAnswerResult> callback) {
        RequestFactory.answerGroupJoin(groupId, joinId, type).sendAsync(callback);
    }

    @Override
    public void getOnlineMember(long groupId, ResultCallback<Messages.PackedIntList> callback) {
        RequestFactory.queryGroupVersion(groupId).sendAsync(callback);
    }

    @Override
    public void answerInvite(long groupId, int inviteId, int type, ResultCallback<Messages.Request2> callback) {
        RequestFactory.inviteMember(groupId, inviteId, type).sendAsync(callback);
    }

    @Override
    public void changeMember(Messages.Page changeMemberInfo, ResultCallback<Messages.Sample> callback) {
        RequestFactory.changeMemberInfo(changeMemberInfo).sendAsync(callback);
    }

    @Override
    public void joinGroup(long groupId, String detail, String password, ResultCallback<Messages.Payload3> callback) {
        // detail and password go to the builder exactly as the caller gives them. The sub-user
        // variant below adds subUserId in front.
        RequestFactory.joinGroup(groupId, detail, password).sendAsync(callback);
    }

    @Override
    public void getGroupAttribute(long groupId, ResultCallback<Messages.FlagMessage> callback) {
        RequestFactory.queryGroupOwner(groupId).sendAsync(callback);
    }

    @Override
    public void getGroupDetail(long groupId, ResultCallback<Messages.Graph> callback) {
        RequestFactory.queryGroupSettings(groupId).sendAsync(callback);
    }

    @Override
    public void joinSubUserGroup(int subUserId, long groupId, String detail, String password, ResultCallback<Messages.Payload3> callback) {
        RequestFactory.joinGroupWithPassword(subUserId, groupId, detail, password).sendAsync(callback);
    }

    @Override
    public void getInvite(long latestTime, ResultCallback<Messages.BundleData> callback) {
        // latestTime is forwarded unchanged; this method keeps no record of the value used, so the
        // caller must track what to pass next time.
        RequestFactory.queryLatestMessages(latestTime).sendAsync(callback);
    }

    @Override
    public void getJoin(long latestTime, ResultCallback<Messages.Document> callback) {
        RequestFactory.queryMessageHistory(latestTime).sendAsync(callback);
    }

    @Override
    public void searchUsers(String key, int pageIndex, int pageSize, ResultCallback<Messages.FlagMessage> callback) {
        RequestFactory.searchUsers(key, pageIndex, pageSize).sendAsync(callback);
    }

    @Override
    public void setListener(GroupEventListener notify) {
        // Replaces any previous listener. Passing null turns off delivery for all thirteen
        // notification handlers, because each one checks notifier before calling it.
        notifier = notify;
    }

    @Override
    public void deleteMember(long groupId, Set<Integer> ids, ResultCallback<Messages.Frame> callback) {
        RequestFactory.queryMembers(groupId, ids).sendAsync(callback);
    }
}
