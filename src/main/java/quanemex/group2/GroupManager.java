/*
 * Keeps the local group store in step with the group server. Each request method calls groupApi,
 * writes what the response carries into the user database (groups, members, users, notices, notify
 * records, shut-up records) or the memory database (broadcasts, sync queue), and then passes an
 * OperationResult to the optional callback. Server pushes arrive through the GroupEventListener
 * methods, are written the same way and are then forwarded to the optional group listener. Shared
 * helpers such as updateGroupAttributes, updateGroupMembers, clearGroup and saveNotices do the
 * merging for both paths. Version checks from syncMyGroup and new-member pushes queue tasks, and
 * the inner state machine drains them one getGroupInfo call at a time.
 */
package quanemex.group2;

import android.os.Message;
import android.text.TextUtils;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.data.api.db.memory.MemoryDatabase;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.group.CreateGroupResult;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.GroupDetail;
import com.melvabex.sdk.api.group.GroupNotify;
import com.melvabex.sdk.api.group.Member;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMMember;
import com.melvabex.sdk.api.group.VIMMemberChangeLog;
import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.StagingOperationData;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import quanemex.database.AppSession;
import quanemex.database.DatabaseManager;
import quanemex.message4.Session;
import quanemex.message4.SessionOnlineSize;
import quanemex.model.GroupAttrParam;
import quanemex.entity.GroupBroadcast;
import quanemex.model.GroupCreateParam;
import quanemex.model.GroupIdsResult;
import quanemex.group.GroupNotice;
import quanemex.registry.GroupRegistry;
import quanemex.model.WaitSyncGroup;
import quanemex.group.GroupVersion;
import quanemex.model.MemberAttrParam;
import quanemex.group.MemberShutUp;
import quanemex.proto.Messages;
import quanemex.proto.Messages.Batch;
import quanemex.proto.Messages.Document;
import quanemex.proto.Messages.Graph;
import quanemex.proto.Messages.Header;
import quanemex.proto.Messages.Record;
import quanemex.proto.Messages.Bundle2;
import quanemex.proto.Messages.BundleData;
import quanemex.proto.Messages.ChangeNoticeNotify;
import quanemex.proto.Messages.Client;
import quanemex.proto.Messages.Config;
import quanemex.proto.Messages.Counters;
import quanemex.proto.Messages.Elapsed;
import quanemex.proto.Messages.ExtensibleBuilder;
import quanemex.proto.Messages.FlagMessage;
import quanemex.proto.Messages.GroupInviteNotify;
import quanemex.proto.Messages.IntList;
import quanemex.proto.Messages.Item2;
import quanemex.proto.Messages.ItemList;
import quanemex.proto.Messages.ItemList2;
import quanemex.proto.Messages.Items;
import quanemex.proto.Messages.Measurement;
import quanemex.proto.Messages.Notice;
import quanemex.proto.Messages.Option;
import quanemex.proto.Messages.PackedIntList;
import quanemex.proto.Messages.PageList;
import quanemex.proto.Messages.PageList2;
import quanemex.proto.Messages.PageSet;
import quanemex.proto.Messages.Pages;
import quanemex.proto.Messages.PairD;
import quanemex.proto.Messages.Profile;
import quanemex.proto.Messages.Record2;
import quanemex.proto.Messages.Sample;
import quanemex.proto.Messages.Sample2;
import quanemex.proto.Messages.SizedMessage;
import quanemex.proto.Messages.Stamp2;
import quanemex.proto.Messages.Tag;
import quanemex.proto.Messages.TimestampedMessage;
import quanemex.proto.Messages.ValueMessage2;
import quanemex.proto.ChatProto.UserInfo;
import quanemex.remote.GroupApi;
import quanemex.remote.GroupEventListener;
import quanemex.sdk.SdkFactory;
import quanemex.storage.Callback2;
import quanemex.storage.OperationResult;
import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateMachine;

/**
 * Serves both as the group request entry point and, because it registers itself with groupApi, as
 * the receiver of server group notifications. Wherever a groupApi response leads to database
 * writes, those writes finish before the caller's callback runs. A caller that reads the database
 * from its callback therefore sees the new rows.
 */
public class GroupManager extends AppSession implements GroupRegistry, GroupEventListener {

    public final Logger2 logger = Logger2.getInstance();
    /**
     * Drives the serial member-sync queue. addSyncGroupTask feeds it and stopSyncGroup empties it.
     */
    public final SyncGroupStateMachine syncMachine;
    public final GroupApi groupApi;
    /**
     * Optional and may stay null. Every notification handler checks it before forwarding, so
     * pushes are still stored when nobody is listening.
     */
    public quanemex.group.GroupEventListener listener;

    public GroupManager() {
        super();
        groupApi = SdkFactory.getInstance().getGroupApi();
        syncMachine = new SyncGroupStateMachine();
        // Registered last, after groupApi and syncMachine are assigned, so a notification arriving
        // through this listener finds both fields set.
        groupApi.setListener(this);
    }

    /**
     * Looked up through DatabaseManager on every call instead of being held in a field. The memory
     * database holds the sync queue and the broadcast entries.
     */
    private MemoryDatabase memoryDatabase() {
        return DatabaseManager.getInstance().getMemoryDatabase();
    }

    /**
     * Same lookup pattern for the persistent user database, which holds groups, members, users,
     * notices and notify records.
     */
    private UserDatabase userDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    @Override
    public void setGroupListener(quanemex.group.GroupEventListener notify) {
        // Replaces any earlier listener. Passing null stops forwarding but does not change what
        // gets stored.
        listener = notify;
    }

    @Override
    public void stopSyncGroup() {
        // Sends the stop event, which makes the state machine clear every queued sync task. A
        // getGroupInfo request already in flight is not cancelled.
        syncMachine.stopSync();
    }

    @Override
    public void getSubGroupAttribute(int subUserId, Callback2<List<Group>> callback) {
        // Unlike the other attribute reads, each Batch is mapped without a local row
        // (toGroup(null, ...)) and nothing is written to the database. The result reflects only
        // the server's answer for the given sub user.
        groupApi.getSubGroupAttribute(subUserId, response -> {
            List<Group> result = new ArrayList<>();
            int size = 0;
            if (response.isSuccess()) {
                ItemList groupItemList = response.getData();
                // size stays 0 on failure, so the log shows 0 and the callback gets an empty list
                // together with the failed response.
                size = groupItemList.getItemsCount2();
                if (size > 0) {
                    for (Batch attr : groupItemList.getItemsList5()) {
                        result.add(GroupMapper.toGroup(null, attr));
                    }
                }
            }
            logger.info("getSubGroupAttribute#" +
                            "subUserId: %s, groupSize: %s",
                    subUserId, size);
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, result));
            }
        });

    }

    @Override
    public void getGroupAttribute(long groupId, Callback2 callback) {
        // On success the returned attributes are merged into the local group table. The callback
        // carries only the response status, so callers read the group from the database
        // afterwards.
        groupApi.getGroupAttribute(groupId, response -> {
            int size = 0;
            if (response.isSuccess()) {
                FlagMessage flagMessageGroupInfo = response.getData();
                size = flagMessageGroupInfo.getItemsCount();
                if (size > 0) {
                    updateGroupAttributes(flagMessageGroupInfo.getItemsList());
                }
            }
            logger.info("getGroupAttribute#" +
                            "getGroupAttr#" +
                            "groupId:%s, size:%s",
                    groupId, size);
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void searchGroupByKey(String groupName, int iStart, int iSize, Callback2<List<Group>> callback) {
        // convertGroups also writes every hit into the group table. Search results therefore
        // become local rows, merged with any rows already stored.
        groupApi.searchGroupByKey(groupName, iStart, iSize, response -> {
            List<Group> result = new ArrayList<>();
            if (response.isSuccess()) {
                List<Batch> attrList = response.getData().getGroupList();
                result = convertGroups(attrList);
            }
            logger.info("getGroupAttribute#" +
                            "searchGroupByKey#key:%s, [%s, %s], size:%s",
                    groupName, iStart, iSize, result.size());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, result));
            }
        });
    }

    @Override
    public void searchGroupByNumber(String groupNumber, Callback2<List<Group>> callback) {
        // Same flow as searchGroupByKey, searching by group number instead of key and page.
        groupApi.searchGroupByNumber(groupNumber, response -> {
            List<Group> result = new ArrayList<>();
            if (response.isSuccess()) {
                List<Batch> attrList = response.getData().getGroupList();
                result = convertGroups(attrList);
            }
            logger.info("getGroupAttribute#" +
                            "searchGroupByNumbers#groupNumber:%s, " +
                            "size: %s ",
                    groupNumber, result.size());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, result));
            }
        });
    }

    @Override
    public void searchGroupByClass(int iGroupAttr, int iStart, int iSize, Callback2<List<Group>> callback) {
        // Same flow as searchGroupByKey, filtered by the given attribute value instead of a key.
        groupApi.searchGroupByClass(iGroupAttr, iStart, iSize, response -> {
            List<Group> result = new ArrayList<>();
            if (response.isSuccess()) {
                List<Batch> attrList = response.getData().getGroupList();
                result = convertGroups(attrList);
            }
            logger.info("getGroupAttribute#" +
                            "searchGroupByClass#groupClass:%s, [%s, %s], size:%s",
                    iGroupAttr, iStart, iSize, result.size());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, result));
            }
        });
    }

    @Override
    public void createGroup(GroupCreateParam createParam, Callback2<CreateGroupResult> callback) {
        // The CreateGroupResult is created before the response is checked and filled in place. On
        // failure the callback still gets a non-null but empty result.
        groupApi.createGroup(createParam.toProto(), response -> {
            CreateGroupResult createGroupResult = new CreateGroupResult();
            OperationResult<CreateGroupResult> result = new OperationResult<>(response, createGroupResult);
            if (response.isSuccess()) {
                Profile profile = response.getData();
                // Stays 0 when the response carries no group attributes.
                long groupId = 0L;
                if (profile.hasValue()) {
                    Batch attr = profile.getValue();
                    updateGroupAttributes(Collections.singletonList(attr));
                    // The new group's id is taken from the attribute's getStart() value, as in
                    // updateGroupAttributes.
                    groupId = attr.getStart();
                    createGroupResult.setGroupId(groupId);
                }

                // Members returned by the create call are stored through updateGroupMembers, which
                // also sets the group's member count from the stored rows.
                if (profile.getIndexCount() > 0) {
                    List<Item2> subUserList = profile.getItemsList2();
                    updateGroupMembers(groupId, subUserList);
                }
                // The ids listed here were not added to the new group. They are passed back to the
                // caller unchanged.
                if (profile.getItemCount() > 0) {
                    List<Integer> failSubUserList = profile.getCodesList();
                    createGroupResult.setFailSubUserIdList(failSubUserList);
                }
            }
            logger.info("createGroup#" +
                            "success:%s, failedSubUserSize: %s",
                    response.isSuccess(), createGroupResult.getFailSubUserSize());
            if (callback != null) {
                callback.onResult(result);
            }
        });
    }

    @Override
    public void changeGroup(GroupAttrParam groupAttrParam, Callback2 callback) {
        // The server echoes the changed attributes, and only those are merged locally. When the
        // response has none, or the request fails, the local group stays as it was.
        groupApi.changeGroup(groupAttrParam.toProto(), response -> {
            if (response.isSuccess()) {
                ValueMessage2 value2Message = response.getData();
                if (value2Message.hasValue()) {
                    updateGroupAttributes(Collections.singletonList(value2Message.getValue()));
                }
            }
            logger.info("changeGroup#" +
                            "success:%s",
                    response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void deleteGroup(long groupId, Callback2 callback) {
        groupApi.deleteGroup(groupId, response -> {
            logger.info("delGroup#" +
                            "groupId: %s, success:%s",
                    groupId, response.isSuccess());
            if (response.isSuccess()) {
                // clearGroup keeps the group row and marks it with status 1 instead of deleting
                // it.
                clearGroup(groupId);
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void getGroupDetail(long groupId, Callback2<GroupDetail> callback) {
        // Refreshes three things from one response: the group attributes, the user cache for the
        // returned users, and the admin member rows. The callback result is then rebuilt from the
        // database, not from the response, so it shows what is stored even when the request
        // failed.
        groupApi.getGroupDetail(groupId, response -> {
            if (response.isSuccess()) {
                Graph detailResponse = response.getData();
                if (detailResponse.hasGroupAttribute()) {
                    updateGroupAttributes(Collections.singletonList(detailResponse.getGroupAttribute()));
                }
                int userSize = detailResponse.getUserCount();
                List<User> userList = new ArrayList<>();
                if (userSize > 0) {
                    for (UserInfo userInfo : detailResponse.getUserList()) {
                        userList.add(toUser(userInfo));
                    }
                    // The returned users are written in one batch. When the response has none, the
                    // user table is not touched.
                    userDatabase().userDao().insertUserList(userList);
                }
                //先删除本地的管理员, 再存储新的管理员
                List<Integer> oldAdminIdList = userDatabase().groupMemberDao().getAdminUserIds(groupId);
                // getAdminUserIds may return null, which is treated the same as an empty list.
                int oldAdminSize = oldAdminIdList == null ? 0 : oldAdminIdList.size();
                if (oldAdminSize > 0) {
                    // Old admin ids are deleted as member rows of this group, so an id missing
                    // from the new admin list has no member row after this call.
                    userDatabase().groupMemberDao().deleteMembers(groupId, oldAdminIdList);
                }
                int adminSize = detailResponse.getAdminCount();
                List<Member> adminList = new ArrayList<>();
                if (adminSize > 0) {
                    for (Item2 item2 : detailResponse.getAdminList()) {
                        // Each admin Item2 is mapped to a member row of this group in the same way
                        // as ordinary members.
                        adminList.add(GroupMapper.toGroupMember(groupId, item2));
                    }
                    userDatabase().groupMemberDao().insertMembers(adminList);
                }
                logger.debug("getGroupDetail#" +
                                "groupId: %s, adminMemberSize: [%s -> %s], userSize: %s",
                        groupId, oldAdminSize, adminSize, userSize);
            } else if (response.getResultCode() == 10400) {
                // Only this result code clears the local group data. Other failures leave the
                // local rows untouched.
                clearGroup(groupId);
            }
            if (callback != null) {
                // The group is read back from the database after the writes above. When no row
                // exists, the result carries no data.
                VIMGroup group = userDatabase().groupDao().getVIMGroupById(groupId);
                OperationResult<GroupDetail> result = new OperationResult<>(response);
                if (group != null) {
                    GroupDetail detail = new GroupDetail(group);
                    detail.setAdminMemberList(userDatabase().groupMemberDao().getAdminMembers(groupId));
                    // In-group is judged by whether a member row exists for the getCurrentUserId()
                    // id.
                    detail.setInGroup(userDatabase().groupMemberDao().getGroupMember(groupId, getCurrentUserId()) != null);
                    result.setData(detail);
                }
                callback.onResult(result);
            }
        });
    }

    /**
     * Merges server attribute batches into the stored groups: a group that already exists is
     * updated, and one that does not is created.
     */
    public final void updateGroupAttributes(List<Batch> attrList) {
        List<Group> list = new ArrayList<>();
        for (Batch groupAttr : attrList) {
            // The Batch's getStart() value is used as the group id for both the lookup and the
            // merge.
            long groupId = groupAttr.getStart();
            //没有就新建,有就更新群属性
            Group group = userDatabase().groupDao().getGroup(groupId);
            // toGroup receives the existing row, or null for a group not stored yet, and returns
            // the merged row that is written back below.
            group = GroupMapper.toGroup(group, groupAttr);
            list.add(group);

            logger.info("onGetGroupAttributeList#groupId: %s, name: %s, [%s, (%s, %s)], memberCount: %s, update...",
                    groupId,
                    group.getGroupName(), group.getGroupVersion(), group.getMemberVersion(),
                    group.getCurrentMemberVersion(), group.getMemberCount());
        }
        // All groups are written in one insertAll after the loop. An empty attrList still makes
        // this call, with an empty list.
        userDatabase().groupDao().insertAll(list);
    }

    /**
     * Keeps one shut-up record per group and member. enable 1 writes a record that starts now and
     * ends at stopTime; any other value deletes the existing record, if there is one. Example:
     * enable 1, stopTime 5000 and current time 2000 give a record (2000, 5000) and a logged diff
     * of 3000.
     */
    public final void updateMemberShutUp(long groupId, int memberId, int enable, long stopTime) {
        if (enable == 1) {
            long currentTime = getCurrentTime();
            logger.info("onMemberShutUp#enable#" +
                            "groupId:%s, memberId: %s,  stopTime: %s, diff: %s",
                    groupId, memberId, stopTime, stopTime - currentTime);

            MemberShutUp memberShutUp = new MemberShutUp();
            memberShutUp.setGroupId(groupId);
            memberShutUp.setMemberId(memberId);
            memberShutUp.setStartTime(currentTime);
            memberShutUp.setStopTime(stopTime);
            userDatabase().memberShutUpDao().insert(memberShutUp);
        } else {
            // The disable path deletes only an existing record, so a repeated disable changes
            // nothing and logs nothing.
            MemberShutUp memberShutUp = userDatabase().memberShutUpDao().findByGroupAndMember(groupId, memberId);
            if (memberShutUp != null) {
                logger.info("onMemberShutUp#disable#" +
                        "groupId:%s, memberId: %s", groupId, memberId);
                userDatabase().memberShutUpDao().delete(memberShutUp);
            }
        }
    }

    /**
     * Applies a list of member states to one group. Items with status 0 are stored, items with any
     * other status remove that user, and each item's shut-up fields are applied as well. The
     * group's member count is then reset from the table rather than adjusted by the deltas.
     * Example: statuses 0, 0, 1 insert two rows and delete one, and the stored count becomes
     * whatever countMembers returns.
     */
    public final void updateGroupMembers(long groupId, List<Item2> itemList) {
        List<Member> addMemberList = new ArrayList<>();
        List<Integer> delMemberIdList = new ArrayList<>();
        for (Item2 item2 : itemList) {
            Member addMember = GroupMapper.toGroupMember(groupId, item2);
            if (addMember.getStatus() == 0) {
                addMemberList.add(addMember);
            } else {
                delMemberIdList.add(addMember.getUserId());
            }
            // Runs for every item, removed members included, so a removal whose shut-up status is
            // not 1 also clears that member's shut-up record.
            updateMemberShutUp(groupId, addMember.getUserId(), addMember.getShutUpStatus(), addMember.getShutUpTimeout());
        }
        int addSize = addMemberList.size();
        if (addSize > 0) {
            // All inserts run before all deletes. If the same user appears once with status 0 and
            // once with another status, the delete wins whatever the list order.
            userDatabase().groupMemberDao().insertMembers(addMemberList);
        }
        int delSize = delMemberIdList.size();
        if (delSize > 0) {
            userDatabase().groupMemberDao().deleteMembers(groupId, delMemberIdList);
        }
        long currentGroupMemberSize = userDatabase().groupMemberDao().countMembers(groupId);
        logger.info("onGetMemberAttributeList#" +
                        "groupId: %s, size: %s [ + %s, - %s], currentGroupMemberSize: %s, update...",
                groupId, itemList.size(), addSize, delSize, currentGroupMemberSize);

        // The row count is cast from long to int before it is stored on the group.
        userDatabase().groupDao().updateMemberCount(groupId, (int) currentGroupMemberSize);
    }

    /**
     * Removes the group from the current user's group list and drops every member row. The group
     * row is kept, but its member count becomes 0 and its status 1. deleteGroup, the dismiss
     * notification and result code 10400 in getGroupDetail all end here.
     */
    public final void clearGroup(long groupId) {
        userDatabase().myGroupDao().deleteByGroupIds(Collections.singletonList(groupId));
        userDatabase().groupMemberDao().deleteGroupMembers(groupId);
        userDatabase().groupDao().updateMemberCount(groupId, 0);
        // The group row is read back and rewritten through insertAll to change its status. Nothing
        // is written when the group was never stored.
        Group group = userDatabase().groupDao().getGroup(groupId);
        if (group != null) {
            group.setStatus(1);
            userDatabase().groupDao().insertAll(Collections.singletonList(group));
        }
    }

    /**
     * Same merge as updateGroupAttributes, but it returns the merged groups and does not log them.
     * A null or empty list returns an empty list and skips the database write.
     */
    public final List<Group> convertGroups(List<Batch> attrList) {
        List<Group> result = new ArrayList<>();
        if (attrList != null && attrList.size() > 0) {
            for (Batch groupAttr : attrList) {
                long groupId = groupAttr.getStart();
                Group group = userDatabase().groupDao().getGroup(groupId);
                result.add(GroupMapper.toGroup(group, groupAttr));
            }
            userDatabase().groupDao().insertAll(result);
        }
        return result;
    }

    @Override
    public void onReceiveDeleteGroup(Elapsed elapsed) {
        // The dismissal is applied locally before the listener hears of it, so a listener that
        // reads the database sees the cleared group.
        long groupId = elapsed.getGroupId();
        clearGroup(groupId);
        logger.info("onReceiveDeleteGroup#" +
                "groupId:%s", groupId);
        if (listener != null) {
            listener.onGroupDismissed(groupId);
        }
    }

    @Override
    public void onReceiveGroupAttributeChanged(PairD ntfChangeGroupAttribute) {
        if (ntfChangeGroupAttribute.hasValue()) {
            // A notification without attributes only logs.
            updateGroupAttributes(Collections.singletonList(ntfChangeGroupAttribute.getValue()));
        }
        logger.info("onReceiveGroupAttributeChanged#...");
    }

    /**
     * Applies the current user's own exit. It drops the group from that user's group list, removes
     * only that user's member row and recounts the rest. Other members' rows and the group row
     * stay.
     */
    @Override
    public void onExitGroupNotify(long groupId) {
        int currentUserId = getCurrentUserId();
        userDatabase().myGroupDao().deleteByGroupIds(Collections.singletonList(groupId));
        userDatabase().groupMemberDao().deleteMembers(groupId, Collections.singletonList(currentUserId));
        long currentMemberSize = userDatabase().groupMemberDao().countMembers(groupId);
        userDatabase().groupDao().updateMemberCount(groupId, (int) currentMemberSize);

        logger.info("onExitGroupNotify#" +
                        "groupId:%s, currentGroupMemberSize: %s",
                groupId, currentMemberSize);
    }

    @Override
    public void removeUserFromBlackList(long groupId, Set<Integer> memberIdList, Callback2 callback) {
        // Passes flag 1 for removal; addUserToBlackList passes 0 to the same call. Neither method
        // changes the local database.
        groupApi.changeBlackList(groupId, 1, memberIdList, response -> {
            logger.info("removeUserFromBlackList#" +
                            "success:%s",
                    response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void addUserToBlackList(long groupId, Set<Integer> memberIdList, Callback2 callback) {
        // Same call as removeUserFromBlackList with flag 0. This path does not log.
        groupApi.changeBlackList(groupId, 0, memberIdList, response -> {
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void addSubMember(long groupId, Set<Integer> memberIdList, Callback2<List<Integer>> callback) {
        // The server answers with the ids that could not be added. failedSize starts at the
        // request size, so a failed request logs every id as failed while the callback gets an
        // empty list. Example: 5 ids sent and a success listing 2 failed ids logs failedSize 2; a
        // failed request logs 5.
        groupApi.addSubMember(groupId, memberIdList, response -> {
            int listSize = memberIdList.size();
            List<Integer> failedIdList = new ArrayList<>();
            int failedSize = listSize;

            if (response.isSuccess()) {
                IntList list = response.getData();
                if (list.getValuesCount() > 0) {
                    failedIdList.addAll(list.getValuesListCopy());
                }
                failedSize = failedIdList.size();
            }

            logger.info("addSumMember#" +
                            "size: %s, request result: %s, " +
                            " failedSize:%s ",
                    listSize, response.isSuccess(), failedSize);

            if (callback != null) {
                callback.onResult(new OperationResult<>(response, failedIdList));
            }
        });
    }

    @Override
    public void deleteNotice(long groupId, long noticeId, Callback2 callback) {
        // The local copy is removed only after the server confirms the delete.
        groupApi.deleteNotice(groupId, noticeId, response -> {
            logger.info("delNotice#" +
                            "success:%s",
                    response.isSuccess());
            if (response.isSuccess()) {
                // removeNotice deletes by notice id alone.
                removeNotice(groupId, noticeId);
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void answerJoin(long groupId, int joinId, int iResult, Callback2 callback) {
        groupApi.answerJoin(groupId, joinId, iResult, response -> {
            logger.info("answerJoin#" +
                            "success:%s",
                    response.isSuccess());
            if (response.isSuccess()) {
                // Notify kind 2 is used for join requests throughout this class and kind 1 for
                // invites. The answer is recorded against the getCurrentUserId() id at the current
                // time.
                userDatabase().groupNotifyDao().updateAnswer(2, groupId, joinId, getCurrentUserId(), iResult, getCurrentTime());
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void answerSubUserInvite(int subUserId, long groupId, int inviterId, int iResult, Callback2 callback) {
        // Only the server state changes for a sub-user invite answer. No local notify record is
        // updated, unlike in answerInvite.
        groupApi.answerSubUserInvite(subUserId, groupId, inviterId, iResult, response -> {
            logger.info("answerInvite#" +
                            "subUserId: %s, success:%s",
                    subUserId, response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void answerInvite(long groupId, int inviterId, int iResult, Callback2 callback) {
        // On success the local invite record, keyed by kind 1, group and inviter, gets the answer,
        // the current user id and the current time.
        groupApi.answerInvite(groupId, inviterId, iResult, response -> {
            logger.info("answerInvite#" +
                            "success:%s",
                    response.isSuccess());
            if (response.isSuccess()) {
                userDatabase().groupNotifyDao().updateAnswer(1, groupId, inviterId, getCurrentUserId(), iResult, getCurrentTime());
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void joinSubUserGroup(int subUserId, long groupId, String groupIntroduce, String password, Callback2 callback) {
        // A sub-user join only logs and reports the result. No local notify record is created.
        groupApi.joinSubUserGroup(subUserId, groupId, groupIntroduce, password, response -> {
            logger.info("joinGroup#" +
                            "subUserId: %s, success:%s",
                    subUserId, response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void joinGroup(long groupId, String groupIntroduce, String password, Callback2 callback) {
        groupApi.joinGroup(groupId, groupIntroduce, password, response -> {
            logger.info("joinGroup#" +
                            "success:%s",
                    response.isSuccess());
            // A local join record is written only when the group is already stored and its auth
            // type is not 1; a group that is not stored gets no record. The current user is
            // recorded as the requester, along with the intro text.
            if (response.isSuccess()) {
                Group group = userDatabase().groupDao().getGroup(groupId);
                if (group != null && group.getAuthType() != 1) {
                    GroupNotify groupNotify = GroupMapper.createJoinNotify(groupId, getCurrentUserId(), groupIntroduce);
                    userDatabase().groupNotifyDao().insert(groupNotify);
                }
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void deleteMember(long groupId, Set<Integer> subUserList, Callback2 callback) {
        // Nothing changes locally here. onReceiveDeleteMember is the path in this class that
        // removes member rows.
        groupApi.deleteMember(groupId, subUserList, response -> {
            logger.info("delMember#" +
                            "success:%s",
                    response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void deleteSubUserMember(int subUserId, long groupId, Set<Integer> subUserList, Callback2 callback) {
        // Sub-user member deletion is only logged and reported, with no local write.
        groupApi.deleteSubUserMember(subUserId, groupId, subUserList, response -> {
            logger.info("delMember#" +
                            "subUserId: %s, success:%s",
                    subUserId, response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void inviteMember(long groupId, Set<Integer> subUserList, Callback2 callback) {
        // Invitations change nothing locally. Joined members are stored when onReceiveNewMember
        // runs.
        groupApi.inviteMember(groupId, subUserList, response -> {
            logger.info("inviteMember#" +
                            "success:%s",
                    response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }


    @Override
    public void changeMember(MemberAttrParam memberAttrParam, Callback2 callback) {
        // On success the single returned member is applied through updateGroupMembers.
        groupApi.changeMember(memberAttrParam.toProto(), response -> {
            if (response.isSuccess()) {
                Sample memberInfoSample = response.getData();
                long groupId;
                // The group id from the response is preferred. The request's group id is the
                // fallback when the response omits it.
                if (memberInfoSample.hasGroupId()) {
                    groupId = memberInfoSample.getGroupId();
                } else {
                    groupId = memberAttrParam.getGroupId();
                }
                if (memberInfoSample.hasMember()) {
                    Item2 item2 = memberInfoSample.getMember();
                    updateGroupMembers(groupId, Collections.singletonList(item2));
                    // When the returned member has getMaxSize() equal to 1, the group's session
                    // (looked up by group id with type 2) gets its drop message id set to its
                    // latest message id. Nothing happens when no such session exists.
                    if (item2.hasMaxSize() && item2.getMaxSize() == 1) {
                        Session session = userDatabase().sessionDao().getSessionByIdAndType(groupId, 2);
                        if (session != null) {
                            session.setDropMessageId(session.getLatestMessageId());
                            userDatabase().sessionDao().updateSession(session);
                        }
                    }
                }
            }
            logger.info("changeMember#" +
                            "success:%s",
                    response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void changeSubUserMember(int subUserId, MemberAttrParam memberAttrParam, Callback2 callback) {
        // Sub-user member changes are reported but not written locally.
        groupApi.changeSubUserMember(subUserId, memberAttrParam.toProto(), response -> {
            logger.info("changeMember#" +
                            "subUserId: %s, success:%s",
                    subUserId, response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });

    }

    @Override
    public void syncGroupMemberUserInfo(long groupId, Set<Integer> idSet, Callback2 callback) {
        // A null or empty id set sends no request. The callback is then called once with an
        // OperationResult built from 0.
        int listSize = idSet == null ? 0 : idSet.size();
        if (listSize > 0) {
            groupApi.syncMemberUserInfo(groupId, idSet, result -> {
                int memberUserSize = 0;
                if (result.isSuccess()) {
                    PageList pageList = result.getData();
                    // Users are stored only when the page reports at least one item. The logged
                    // memberUserSize is the returned count, not the requested one.
                    memberUserSize = pageList.getItemCount3();
                    if (memberUserSize > 0) {
                        List<User> userList = new ArrayList<>();
                        for (UserInfo userInfo : pageList.getItemList()) {
                            userList.add(toUser(userInfo));
                        }
                        userDatabase().userDao().insertUserList(userList);
                    }
                }
                logger.info("syncGroupMemberUserInfo#" +
                                "groupId: %s, size: %s, memberUserSize: %s",
                        groupId, listSize, memberUserSize);
                if (callback != null) {
                    callback.onResult(new OperationResult<>(result));
                }
            });
        } else if (callback != null) {
            callback.onResult(new OperationResult<Integer>(0));
        }
    }

    @Override
    public void getGroupBlackList(long groupId, Callback2<List<User>> callback) {
        // The returned blacklist users are stored in the user table and also returned to the
        // caller. A failure yields an empty list.
        groupApi.getBlackList(groupId, response -> {
            List<User> result = new ArrayList<>();
            int size = 0;
            if (response.isSuccess()) {
                PageList2 pageList = response.getData();
                size = pageList.getServiceCount();
                if (size > 0) {
                    for (UserInfo userInfo : pageList.getKinds()) {
                        result.add(toUser(userInfo));
                    }
                    userDatabase().userDao().insertUserList(result);
                }
            }
            logger.info("getGroupBlackList#" +
                            "size: %s, success:%s",
                    size, response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, result));
            }
        });

    }

    @Override
    public void loadMemberChangeLog(long groupId, Callback2<List<VIMMemberChangeLog>> callback) {
        // Builds the change log with names resolved from local data. The response's user infos are
        // stored first, so the lookups below also find users that arrived only with this response.
        groupApi.loadMemberChangeLog(groupId, response -> {
            List<VIMMemberChangeLog> result = new ArrayList<>();
            int size = 0;
            if (response.isSuccess()) {
                Bundle2 bundle = response.getData();
                size = bundle.getFieldCount();
                int userInfoSize = bundle.getServiceCount();
                if (userInfoSize > 0) {
                    List<User> userInfoList = new ArrayList<>();
                    for (UserInfo userInfo : bundle.getKinds()) {
                        userInfoList.add(toUser(userInfo));
                    }
                    userDatabase().userDao().insertUserList(userInfoList);
                }
                if (size > 0) {
                    for (SizedMessage sizedMessage : bundle.getServiceList()) {
                        // The mapper fills each entry; only the initiator and member names and
                        // numbers are set afterwards in this loop.
                        VIMMemberChangeLog loadInfo = GroupMapper.toMemberChangeLog(groupId, sizedMessage);

                        int initiatorId = loadInfo.getInitiatorId();
                        VIMUser initiatorInfo = userDatabase().userDao().getUserDetail(initiatorId);
                        Member initiatorMemberInfo = userDatabase().groupMemberDao().getGroupMember(groupId, initiatorId);
                        String initiatorName = "";
                        // Name rule, used for both initiator and member: a non-empty remark on the
                        // group member row wins, then the user's display name, and otherwise "".
                        // Example: an empty remark and display name D give D; with no user row and
                        // no member row the name is "".
                        if (initiatorMemberInfo != null && !TextUtils.isEmpty(initiatorMemberInfo.getRemark())) {
                            initiatorName = initiatorMemberInfo.getRemark();
                        }
                        if (TextUtils.isEmpty(initiatorName) && initiatorInfo != null) {
                            initiatorName = initiatorInfo.getDisplayName();
                        }
                        loadInfo.setInitiatorName(initiatorName);
                        // The number is "" when the user is not stored locally.
                        loadInfo.setInitiatorNumber(initiatorInfo == null ? "" : initiatorInfo.getNumber());

                        int memberId = loadInfo.getMemberId();
                        VIMUser memberInfo = userDatabase().userDao().getUserDetail(memberId);
                        Member memberMemberInfo = userDatabase().groupMemberDao().getGroupMember(groupId, memberId);
                        String memberName = "";
                        if (memberMemberInfo != null && !TextUtils.isEmpty(memberMemberInfo.getRemark())) {
                            memberName = memberMemberInfo.getRemark();
                        }
                        if (TextUtils.isEmpty(memberName) && memberInfo != null) {
                            memberName = memberInfo.getDisplayName();
                        }
                        loadInfo.setMemberName(memberName);
                        loadInfo.setMemberNumber(memberInfo == null ? "" : memberInfo.getNumber());

                        result.add(loadInfo);
                    }
                }
            }
            logger.info("loadMemberChangeLog#" +
                            "groupId:%s, size:%s success:%s",
                    groupId, size, response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, result));
            }
        });

    }


    @Override
    public void syncMyGroup(Callback2 callback) {
        // Reconciles the current user's group list with the server. Local ids the server no longer
        // lists become deletion candidates, the server list is stored, and groups whose versions
        // moved ahead are queued for sync. When the server returns no groups, or the request
        // fails, nothing is deleted or stored.
        groupApi.syncMyGroup(response -> {
            int delSize = 0;
            int newSize = 0;
            if (response.isSuccess()) {
                // Starts as every locally stored id. Each id the server returns is taken out
                // below, leaving only the ids absent from the server list.
                List<Long> delGroupIds = userDatabase().myGroupDao().getMyGroupIds();
                Pages pages = response.getData();
                newSize = pages.getCount5();
                if (newSize > 0) {
                    List<GroupVersion> newList = new ArrayList<>();
                    for (Notice notice : pages.getItemsList()) {
                        long groupId = notice.getGroupId();
                        newList.add(GroupMapper.fromVersionInfo(notice));
                        if (delGroupIds != null) {
                            // Long.valueOf makes this a removal by value rather than by index.
                            delGroupIds.remove(Long.valueOf(groupId));
                        }
                    }
                    if (delGroupIds != null) {
                        delSize = delGroupIds.size();
                    }
                    if (delSize > 0) {
                        //只删除本地不存在或类型为2的群
                        for (Iterator<Long> it = delGroupIds.iterator(); it.hasNext(); ) {
                            long groupId = it.next();
                            Group group = userDatabase().groupDao().getGroup(groupId);
                            // Candidates with no group row, or with group type 2, are taken out of
                            // the list here, so their my-group rows stay. Only the ids left after
                            // this loop are deleted below.
                            if (group == null || group.getGroupType() == 2) {
                                it.remove();
                            }
                        }
                        // Recounted after filtering, so the log shows how many ids were actually
                        // deleted.
                        delSize = delGroupIds.size();
                        if (delSize > 0) {
                            userDatabase().myGroupDao().deleteByGroupIds(delGroupIds);
                            // Removes the membership row of the id from getCurrentUserId() (used
                            // here as the current user) from every group that was dropped. Other
                            // members' rows in those groups stay.
                            userDatabase().groupMemberDao().deleteMemberFromGroups(getCurrentUserId(), delGroupIds);
                        }
                    }
                    // The server list is written after the deletions. checkMyGroupList then
                    // compares each version with the local group row.
                    userDatabase().myGroupDao().insertMyGroups(newList);
                    checkMyGroupList(newList);
                }
            }
            logger.info("syncMyGroup#" +
                            "delSize: %s, NewSize:%s, " +
                            "success:%s",
                    delSize, newSize, response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    /**
     * Fetches a group's attributes and the members changed since currentMemberVersion. The
     * callback runs after the database writes, on success and on failure alike. The sync state
     * machine uses that callback to move on to the next task.
     */
    public final void getGroupInfo(long groupId, int currentMemberVersion, Callback2 callback) {
        groupApi.getGroupInfo(groupId, currentMemberVersion, response -> {
            if (response.isSuccess()) {
                Items items = response.getData();
                int newMemberVersion = currentMemberVersion;
                // The header's member version becomes the candidate new version. Without a header,
                // the version stays as given.
                if (items.hasHeader()) {
                    Batch batch = items.getHeader();
                    updateGroupAttributes(Collections.singletonList(batch));
                    newMemberVersion = batch.getMemberVersion();
                }
                if (items.hasCount()) {
                    int hasAllFlag = items.getCount9();
                    int listSize = items.getIndexCount();
                    // With flag 0 the list replaces the stored members, so every member row of the
                    // group is deleted first. Any other value applies the list as changes on top
                    // of the stored rows.
                    if (hasAllFlag == 0) {
                        //全量的话删除
                        userDatabase().groupMemberDao().deleteGroupMembers(groupId);
                    }
                    if (listSize > 0) {
                        updateGroupMembers(groupId, items.getItemsList2());
                    }
                    // The version only moves forward. Example: current 10 and header 12 store 12;
                    // header 8, or no header, stores nothing. This step runs only when the
                    // response has a count.
                    if (newMemberVersion > currentMemberVersion) {
                        userDatabase().groupDao().updateMemberVersion(groupId, newMemberVersion);
                    }
                    logger.info("getGroupInfo#" +
                                    "groupId:%s, memberVersion:[%s -> %s]," +
                                    " flag: %s, size: %s",
                            groupId, currentMemberVersion, newMemberVersion,
                            hasAllFlag == 0 ? " All " : " Add ", listSize);
                }
            } else {
                logger.warn("getGroupInfo#" +
                                "groupId:%s, memberVersion:%s, success:%s",
                        groupId, currentMemberVersion, response.isSuccess());
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void getOnlineMember(final long groupId, Callback2 callback) {
        groupApi.getOnlineMember(groupId, response -> {
            long startTime = System.currentTimeMillis();
            int onLineSize = 0;
            // Online counts are keyed by the session key for this group id with type 2, the same
            // type changeMember uses to find the group's session.
            String sessionId = SessionKeyBuilder.getSessionKey(groupId, 2);
            // Read before the response is checked. After the online ids are removed below, it
            // holds the members that were not reported online.
            List<Integer> allGroupMemberIdList = userDatabase().groupMemberDao().getMemberUserIds(groupId);
            int allSize = allGroupMemberIdList.size();
            if (response.isSuccess()) {
                PackedIntList packedIntList = response.getData();
                onLineSize = packedIntList.getOnlineCount();
                // The online count is stored even when it is 0.
                SessionOnlineSize sessionOnlineSize = new SessionOnlineSize(sessionId, onLineSize, "group_online_member");
                userDatabase().sessionOnlineSizeDao().insert(sessionOnlineSize);
                if (onLineSize > 0) {
                    List<Integer> onlineUserIdList = packedIntList.getOnlineUserIdList();
                    List<OnlineUser> onlineUserList = new ArrayList<>();
                    for (int userId : onlineUserIdList) {
                        onlineUserList.add(new OnlineUser(userId));
                    }
                    // Example: members [1, 2, 3, 4] and online [2, 4] store online rows for 2 and
                    // 4 and leave [1, 3] in this list.
                    allGroupMemberIdList.removeAll(onlineUserIdList);
                    userDatabase().onlineUserDao().insertOnlineUsers(onlineUserList);
                }
                if (!allGroupMemberIdList.isEmpty()) {
                    // The current time in milliseconds serves as the batch tag that ties the
                    // staged ids to the two deletes below.
                    String stamp = String.valueOf(System.currentTimeMillis());
                    // The offline ids are staged under the tag. Online rows are then deleted by
                    // the same business type and tag, and the staged rows are deleted last by that
                    // type and tag. If nobody was reported online, every member id is staged.
                    List<StagingOperationData> dataList = StagingOperationData.buildStagingOperationData("staging_online_user",
                            stamp, allGroupMemberIdList);
                    userDatabase().stagingOperationDataDao().insertAll(dataList);
                    userDatabase().onlineUserDao().deleteByBusinessTypeAndBatchTag("staging_online_user", stamp);
                    userDatabase().stagingOperationDataDao().deleteByBusinessTypeAndBatchTag("staging_online_user", stamp);
                }
            }
            logger.info("getOnlineMember#" +
                            "DatabaseCost#groupId:%s, onLine[%s / %s], cost: %s ms ",
                    groupId, onLineSize, allSize, Math.abs(System.currentTimeMillis() - startTime));
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    /**
     * Queues a member sync for a group unless a task with an equal or lower version is already
     * waiting, so the queue keeps the lowest version seen. Example: with 5 queued, a call with 3
     * writes (group, 3) and a call with 7 writes nothing.
     */
    @Override
    public void addSyncGroupTask(long groupId, int memberVersion) {
        WaitSyncGroup waitSyncGroup = memoryDatabase().waitSyncGroupDao().getGroup(groupId);
        if (waitSyncGroup == null || waitSyncGroup.getMemberVersion() > memberVersion) {
            memoryDatabase().waitSyncGroupDao().insert(new WaitSyncGroup(groupId, memberVersion));
        }
        int waitSyncSize = memoryDatabase().waitSyncGroupDao().size();
        logger.debug("addSyncGroupTask#groupId: %s, memberVersion: %s, waitSyncSize: %s",
                groupId, memberVersion, waitSyncSize);

        // The machine is woken whenever anything is queued, even when this call wrote nothing. In
        // IdleState a wake with an empty queue does nothing.
        if (waitSyncSize > 0) {
            syncMachine.startSync();
        }
    }

    /**
     * Queues a group when either its group version or its member version from the server is higher
     * than the stored one. A group with no local row counts as versions 0, so it is queued unless
     * both server versions are 0 or lower.
     */
    public final void checkMyGroupList(List<GroupVersion> versionList) {
        for (GroupVersion version : versionList) {
            long groupId = version.getGroupId();
            Group group = userDatabase().groupDao().getGroup(groupId);
            int newGroupVersion = version.getGroupVersion();
            int newMemberVersion = version.getMemberVersion();
            int currentGroupVersion = group == null ? 0 : group.getGroupVersion();
            int currentMemberVersion = group == null ? 0 : group.getCurrentMemberVersion();

            logger.debug("checkGroupAndReqMyGroupInfo#" +
                            "group:%s, " +
                            "groupVersion:[%s - %s], " +
                            "memberVersion:[%s - %s]",
                    group == null ? groupId : group.getGroupName(),
                    currentGroupVersion, newGroupVersion,
                    currentMemberVersion, newMemberVersion);

            if (newGroupVersion > currentGroupVersion || newMemberVersion > currentMemberVersion) {
                // The local member version is queued, not the new one, so getGroupInfo asks for
                // member changes starting from what is stored. Example: local (4, 10) and server
                // (4, 12) queue version 10.
                addSyncGroupTask(groupId, currentMemberVersion);
            }
        }
    }

    /**
     * Notices are written in one batch. An already stored notice with the same id keeps its read
     * status, so a refresh or an edit does not reset it.
     */
    public final void saveNotices(long groupId, List<Option> noticeList) {
        List<GroupNotice> localList = new ArrayList<>();
        for (Option notice : noticeList) {
            // The getCurrentUserId() value is stored with each notice.
            GroupNotice groupNotice = GroupMapper.toGroupNotice(groupId, getCurrentUserId(), notice);
            GroupNotice cloudNotice = userDatabase().groupNoticeDao().getNotice(groupNotice.getNoticeId());
            if (cloudNotice != null) {
                groupNotice.setReadStatus(cloudNotice.getReadStatus());
            }
            localList.add(groupNotice);
        }
        userDatabase().groupNoticeDao().insertAll(localList);
    }

    public final void removeNotice(long groupId, long noticeId) {
        // Deletes the stored notice whose id matches.
        userDatabase().groupNoticeDao().deleteByNoticeId(noticeId);
    }

    @Override
    public void addNotice(long groupId, String content, Callback2 callback) {
        groupApi.addNotice(groupId, content, response -> {
            logger.info("addNotice#" +
                            "success:%s",
                    response.isSuccess());
            if (response.isSuccess()) {
                Messages.Session addNoticeResult = response.getData();
                // The notice is saved only when the response body is present, and it is read from
                // getStatus().
                if (addNoticeResult.hasBody()) {
                    saveNotices(groupId, Collections.singletonList(addNoticeResult.getStatus()));
                }
            }

            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void changeNotice(long groupId, long noticeId, String notice, Callback2 callback) {
        groupApi.changeNotice(groupId, noticeId, notice, response -> {
            logger.info("changeNotice#" +
                            "success:%s",
                    response.isSuccess());
            if (response.isSuccess()) {
                Header changeNoticeResult = response.getData();
                if (changeNoticeResult.hasNotice()) {
                    // The edited notice goes through saveNotices, so its read status is kept.
                    saveNotices(groupId, Collections.singletonList(changeNoticeResult.getNotice()));
                }
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void onReceiveAddNotice(Client ntfAddNotice) {
        if (ntfAddNotice.hasTimestamp()) {
            if (ntfAddNotice.hasStatus()) {
                // The group id comes from getSeconds(). The notice is stored only when both the
                // timestamp and the status are present.
                saveNotices(ntfAddNotice.getSeconds(), Collections.singletonList(ntfAddNotice.getStatus()));
            }
        }
    }

    @Override
    public void onReceiveChangeNotice(ChangeNoticeNotify ntfChangeNotice) {
        // Both fields must be present; otherwise the notification is dropped without a log.
        if (ntfChangeNotice.hasNotice() && ntfChangeNotice.hasGroupId()) {
            saveNotices(ntfChangeNotice.getGroupId(), Collections.singletonList(ntfChangeNotice.getNotice()));
        }
    }

    @Override
    public void onReceiveDeleteNotice(TimestampedMessage ntfDeleteNotice) {
        // Same rule here: without both ids nothing is deleted.
        if (ntfDeleteNotice.hasNoticeId() && ntfDeleteNotice.hasGroupId()) {
            removeNotice(ntfDeleteNotice.getGroupId(), ntfDeleteNotice.getNoticeId());
        }
    }

    @Override
    public void getNotice(long groupId, long updateTime, Callback2<Long> callback) {
        // Returns the update time to use next. The caller's updateTime is echoed unless the
        // response carries an end time, in which case getDeadline() replaces it. Example: a call
        // with 100 and a response deadline of 180 pass 180 to the callback; a failure passes 100.
        groupApi.getNotice(groupId, updateTime, response -> {
            long newUpdateTime = updateTime;
            if (response.isSuccess()) {
                Config message = response.getData();
                if (message.hasEndTime()) {
                    newUpdateTime = message.getDeadline();
                }
                int size = message.getBlockCount();
                if (size > 0) {
                    saveNotices(groupId, message.getItemsList3());
                }
            }
            logger.info("getNotice#" +
                            "ssuccess:%s, updateTime: [%s -> %s]",
                    response.isSuccess(), updateTime, newUpdateTime);

            if (callback != null) {
                callback.onResult(new OperationResult<>(response, newUpdateTime));
            }
        });
    }

    @Override
    public void getJoin(long updateTime, Callback2<GroupIdsResult> callback) {
        // Pulls the join requests newer than updateTime and stores them as kind 2 notify records,
        // together with their users. It reports the next update time and the ids of groups that
        // have no local row.
        groupApi.getJoin(updateTime, response -> {
            long newUpdateTime = updateTime;
            Set<Long> groupIds = new HashSet<>();
            int joinSize = 0;
            int userInfoSize = 0;
            if (response.isSuccess()) {
                Document joinListResult = response.getData();
                if (joinListResult.hasUpdateTime()) {
                    newUpdateTime = joinListResult.getUpdateTime();
                }
                joinSize = joinListResult.getJoinCount();
                if (joinSize > 0) {
                    List<GroupNotify> notifyList = new ArrayList<>();
                    for (Record joinInfo : joinListResult.getJoinList()) {
                        long groupId = joinInfo.getGroupId();
                        int joinId = joinInfo.getJoinId();
                        // Without a create time the current time is used, which will usually not
                        // match a stored record's time, so such an entry is rewritten.
                        long joinTime = joinInfo.hasCreateTime() ? joinInfo.getCreateTime() : getCurrentTime();

                        //数据库存储join消息, 原有的消息,不做变化
                        GroupNotify groupNotify = userDatabase().groupNotifyDao().findByTypeGroupInitiator(2, groupId, joinId);
                        // A stored record is left alone only when its create time matches and its
                        // answer status is non-zero. Example: stored time 50 with answer 1 and
                        // incoming time 50 keep the answer; an incoming time of 60, or a stored
                        // answer of 0, rewrites the record.
                        if (groupNotify == null || groupNotify.getCreateTime() != joinTime
                                || groupNotify.getAnswerStatus() == 0) {
                            notifyList.add(GroupMapper.fromJoinInfo(joinInfo));
                        }

                        // Checked for each entry; the set drops duplicates when one group has
                        // several requests.
                        if (userDatabase().groupDao().getGroup(groupId) == null) {
                            groupIds.add(groupId);
                        }
                    }
                    userDatabase().groupNotifyDao().insertAll(notifyList);
                }
                userInfoSize = joinListResult.getUserCount();
                if (userInfoSize > 0) {
                    List<User> userList = new ArrayList<>();
                    for (UserInfo userInfo : joinListResult.getUserList()) {
                        userList.add(toUser(userInfo));
                    }
                    userDatabase().userDao().insertUserList(userList);
                }
            }
            logger.info("getJoin#" +
                            "[%s -> %s] joinSize:%s, userSize: %s",
                    updateTime, newUpdateTime, joinSize, userInfoSize);

            if (callback != null) {
                callback.onResult(new OperationResult<>(response, new GroupIdsResult(newUpdateTime, groupIds)));
            }
        });
    }

    @Override
    public void getInvite(long updateTime, Callback2<GroupIdsResult> callback) {
        // Same flow as getJoin, for invites, stored as kind 1 notify records keyed by group and
        // inviter.
        groupApi.getInvite(updateTime, response -> {
            long newUpdateTime = updateTime;
            Set<Long> groupIds = new HashSet<>();
            int inviteSize = 0;
            int userInfoSize = 0;
            if (response.isSuccess()) {
                BundleData bundleData = response.getData();
                newUpdateTime = bundleData.hasUpdateTime() ? bundleData.getUpdateTime() : newUpdateTime;
                inviteSize = bundleData.getEntryCount();
                if (inviteSize > 0) {
                    List<GroupNotify> notifyList = new ArrayList<>();
                    for (Sample2 sample : bundleData.getEntryList()) {
                        long groupId = sample.getGroupId();
                        int inviterId = sample.getInviterId();
                        long inviteTime = sample.hasInviteTime() ? sample.getInviteTime() : getCurrentTime();

                        //数据库存储invite消息, 原有的消息,不做变化
                        GroupNotify groupNotify = userDatabase().groupNotifyDao().findByTypeGroupInitiator(1, groupId, inviterId);
                        // Same test as in getJoin: the record is rewritten unless it exists with
                        // the same invite time and a non-zero answer status.
                        boolean needChange = true;
                        if (groupNotify != null) {
                            if (groupNotify.getCreateTime() == inviteTime) {
                                if (groupNotify.getAnswerStatus() != 0) {
                                    needChange = false;
                                }
                            }
                        }
                        if (needChange) {
                            notifyList.add(GroupMapper.fromInviteInfo(sample));
                        }

                        Group group = userDatabase().groupDao().getGroup(groupId);
                        if (group == null) {
                            groupIds.add(groupId);
                        }
                    }
                    userDatabase().groupNotifyDao().insertAll(notifyList);
                }
                userInfoSize = bundleData.getServiceCount();
                if (userInfoSize > 0) {
                    List<User> userList = new ArrayList<>();
                    for (UserInfo userInfo : bundleData.getKinds()) {
                        userList.add(toUser(userInfo));
                    }
                    userDatabase().userDao().insertUserList(userList);
                }
            }
            logger.info("getInvite#" +
                            "inviteSize:%s, userSize: %s",
                    inviteSize, userInfoSize);

            if (callback != null) {
                callback.onResult(new OperationResult<>(response, new GroupIdsResult(newUpdateTime, groupIds)));
            }

        });
    }

    @Override
    public void onReceiveInvite(GroupInviteNotify ntfGroupInvite) {
        // Stores the inviter's user info when present and then always inserts a new notify record.
        // Unlike getInvite, there is no check for an existing record.
        long groupId = ntfGroupInvite.getGroupId();
        int inviterId = ntfGroupInvite.getInviterId();

        if (ntfGroupInvite.hasUser()) {
            User user = toUser(ntfGroupInvite.getUser());
            userDatabase().userDao().insertUsers(user);
        }

        GroupNotify groupNotify = GroupMapper.createInviteNotify(groupId, inviterId);
        long newId = userDatabase().groupNotifyDao().insert(groupNotify);
        // The generated row id is copied back, so the listener gets the record with its stored id.
        groupNotify.setId(newId);

        logger.info("onReceiveInvite#" +
                        "groupId:%s, inviterId:%s",
                groupId, inviterId);

        if (listener != null) {
            listener.onGroupNotify(groupNotify);
        }
    }

    @Override
    public void onReceiveJoin(Record2 ntfGroupJoin) {
        long groupId = ntfGroupJoin.getGroupId();
        int joinId = ntfGroupJoin.getJoinId();
        String appendInfo = ntfGroupJoin.getAppendInfo();

        if (ntfGroupJoin.hasUser()) {
            User user = toUser(ntfGroupJoin.getUser());
            userDatabase().userDao().insertUsers(user);
        }

        // Same flow as onReceiveInvite, for join requests. appendInfo goes where joinGroup passes
        // its intro text.
        GroupNotify groupNotify = GroupMapper.createJoinNotify(groupId, joinId, appendInfo);
        long newId = userDatabase().groupNotifyDao().insert(groupNotify);
        groupNotify.setId(newId);

        logger.info("onReceiveJoin#" +
                "groupId:%s, joinId:%s",
                groupId, joinId);

        if (listener != null) {
            listener.onGroupNotify(groupNotify);
        }
    }

    @Override
    public void onReceiveNewMember(Tag ntfNewMember) {
        // The group id comes from getOffset() and the initiator from getLimit(). -1 marks a push
        // without an initiator.
        long groupId = ntfNewMember.getOffset();
        GroupVersion groupVersion = userDatabase().myGroupDao().getMyGroup(groupId);
        int initiatorId = -1;
        if (ntfNewMember.hasLimit()) {
            initiatorId = ntfNewMember.getLimit();
        }
        // Decided before the my-group row is written below: the group is new to this user when it
        // is not yet in the user's group list.
        boolean isNewGroup = groupVersion == null;
        int userSize = ntfNewMember.getPageRefCount();
        int memberSize = ntfNewMember.getPagesCount();

        Set<Integer> subUserIds = new HashSet<>();

        if (userSize > 0) {
            List<User> userInfoList = new ArrayList<>();
            for (UserInfo userInfo : ntfNewMember.getKindsList()) {
                userInfoList.add(toUser(userInfo));
            }
            userDatabase().userDao().insertUserList(userInfoList);
        }

        if (memberSize > 0) {
            List<Item2> addMemberList = ntfNewMember.getPagesList();
            for (Item2 item2 : addMemberList) {
                // Only items whose getCount() is 0 are reported as joined users, by their
                // getHeight2() id. All items still go to updateGroupMembers.
                if (item2.getCount() == 0) {
                    subUserIds.add(item2.getHeight2());
                }
            }
            updateGroupMembers(groupId, addMemberList);
        }
        if (groupVersion == null) {
            // For a group new to this user, the my-group row is built from the group row as stored
            // now (which may be absent), and a sync from member version 0 is queued.
            groupVersion = GroupMapper.toGroupVersion(groupId, userDatabase().groupDao().getGroup(groupId));
            userDatabase().myGroupDao().insertMyGroups(Collections.singletonList(groupVersion));
            addSyncGroupTask(groupId, 0);
        }

        if (listener != null) {
            // There are four outcomes. A new group without an initiator calls onJoinGroup, and
            // with one calls onJoinGroupByInvite. An existing group calls onUsersJoined or
            // onUsersJoinedByInvite with the collected ids.
            if (isNewGroup) {
                if (initiatorId == -1) {
                    listener.onJoinGroup(groupId);
                } else {
                    listener.onJoinGroupByInvite(groupId, initiatorId);
                }
            } else {
                if (initiatorId == -1) {
                    listener.onUsersJoined(groupId, subUserIds);
                } else {
                    listener.onUsersJoinedByInvite(groupId, subUserIds, initiatorId);
                }
            }
        }
        logger.info("onReceiveNewMember#" +
                        "groupId:%s, initiatorId:%s, memberSize:%s, userSize: %s",
                groupId, initiatorId, memberSize, userSize);
    }

    @Override
    public void onReceiveDeleteMember(PageSet ntfDeleteMember) {
        // Field mapping for this push: group id from getSeconds(), initiator from getKeyCount(),
        // removed id count from getCount7() and user info count from getItemCount3().
        long groupId = ntfDeleteMember.getSeconds();
        int initiatorId = ntfDeleteMember.getKeyCount();
        int memberSize = ntfDeleteMember.getCount7();
        int userSize = ntfDeleteMember.getItemCount3();
        int currentUserId = getCurrentUserId();

        if (userSize > 0) {
            List<User> userInfoList = new ArrayList<>();
            for (UserInfo userInfo : ntfDeleteMember.getItemList()) {
                userInfoList.add(toUser(userInfo));
            }
            userDatabase().userDao().insertUserList(userInfoList);
        }

        // Stays 0 when no member ids arrive, and the log then shows 0.
        long currentGroupMemberSize = 0;
        if (memberSize > 0) {
            List<Integer> deleteMemberIdList = ntfDeleteMember.getValuesList();
            // The set drops duplicate ids for the checks and the listener; the database delete
            // below still uses the original list.
            Set<Integer> subUserIds = new HashSet<>(deleteMemberIdList);

            // Example: initiator 7 and removed ids {7} make isSelf true. Removed ids {3, 9} with
            // initiator 7 and current user 3 make isLeaveGroup true and isSelf false.
            boolean isLeaveGroup = subUserIds.contains(currentUserId);
            boolean isSelf = subUserIds.size() == 1 && subUserIds.contains(initiatorId);

            if (isLeaveGroup) {
                //自身需要删除群
                userDatabase().myGroupDao().deleteByGroupIds(Collections.singletonList(groupId));
            }
            //删除数据库群成员
            userDatabase().groupMemberDao().deleteMembers(groupId, deleteMemberIdList);

            // Recounted after the delete. The group row itself is kept even when the current user
            // left.
            currentGroupMemberSize = userDatabase().groupMemberDao().countMembers(groupId);

            userDatabase().groupDao().updateMemberCount(groupId, (int) currentGroupMemberSize);

            if (listener != null) {
                if (isSelf) {
                    // A self-removal is reported as onGroupExited when it is the current user and as
                    // onUserExited otherwise. It is never also reported as a removal.
                    if (initiatorId == currentUserId) {
                        listener.onGroupExited(groupId);
                    } else {
                        listener.onUserExited(groupId, initiatorId);
                    }
                } else {
                    if (isLeaveGroup) {
                        listener.onGroupExitedByInitiator(groupId, initiatorId);
                    }
                    // The current user is reported through onGroupExitedByInitiator above, so the id is
                    // dropped here before the others go to onUsersExited. If only the current
                    // user was removed, onUsersExited is not called.
                    subUserIds.remove(currentUserId);
                    if (subUserIds.size() > 0) {
                        listener.onUsersExited(groupId, subUserIds, initiatorId);
                    }
                }
            }
        }
        logger.info("onReceiveDeleteMember#" +
                        "groupId:%s, initiatorId:%s, size:%s" +
                        ", currentGroupMemberSize: %s",
                groupId, initiatorId, memberSize, currentGroupMemberSize);
    }

    @Override
    public void onReceiveAnswerJoin(Stamp2 ntfAnswerGroupJoin) {
        // messageSize holds the user id from the notification and is stored as the answering user.
        long groupId = ntfAnswerGroupJoin.getGroupId();
        int joinId = ntfAnswerGroupJoin.getJoinId();
        int messageSize = ntfAnswerGroupJoin.getUserId();//消息中的user_id
        int iResult = ntfAnswerGroupJoin.getAnswerType();
        long answerTime = ntfAnswerGroupJoin.getAnswerTime();

        // The record is keyed by kind 2, group and join id. The listener then gets it as read back
        // from the database after the update.
        userDatabase().groupNotifyDao().updateAnswer(2, groupId, joinId, messageSize, iResult, answerTime);
        logger.info("onReceiveAnswerJoin#" +
                        "User:[%s] in Group:%s, Answer:%s User: [%s]  RequestJoin...",
                messageSize, groupId, iResult, joinId);
        if (listener != null) {
            GroupNotify groupNotify = userDatabase().groupNotifyDao().findByTypeGroupInitiator(2, groupId, joinId);
            listener.onAnswerGroupNotify(groupNotify);
        }
    }

    @Override
    public void onReceiveAnswerInvite(Counters ntfAnswerGroupInvite) {
        // Invite answers update the kind 1 record keyed by group and inviter, with the answering
        // user and the time taken from the push.
        long groupId = ntfAnswerGroupInvite.getGroupId();
        int inviterId = ntfAnswerGroupInvite.getInviterId();
        int userId = ntfAnswerGroupInvite.getUserId();
        int iResult = ntfAnswerGroupInvite.getAnswerType();
        long answerTime = ntfAnswerGroupInvite.getAnswerTime();
        userDatabase().groupNotifyDao().updateAnswer(1, groupId, inviterId, userId, iResult, answerTime);
        logger.info("onReceiveAnswerInvite#" +
                        "User:[%s] in Group:%s, Answer:%s User: [%s]  Invite...",
                userId, groupId, iResult, inviterId);

        if (listener != null) {
            GroupNotify groupNotify = userDatabase().groupNotifyDao().findByTypeGroupInitiator(1, groupId, inviterId);
            listener.onAnswerGroupNotify(groupNotify);
        }
    }

    @Override
    public void onReceiveBroadcast(ItemList2 ntfGroupBroadcast) {
        // Each entry's display name comes from the local member-with-user row, or "" when that
        // member is not stored. The entries go to the memory database, not the user database.
        int size = ntfGroupBroadcast.getItemCount();
        if (size > 0) {
            List<GroupBroadcast> broadcastList = new ArrayList<>();
            for (Measurement broadcastSample : ntfGroupBroadcast.getItemListList()) {
                long groupId = broadcastSample.getSeconds();
                int subUserId = broadcastSample.getDepth4();
                VIMMember groupMember = userDatabase().groupMemberDao().getMemberWithUser(groupId, subUserId);
                GroupBroadcast groupBroadcast = GroupMapper.fromBroadcastInfo(broadcastSample);
                groupBroadcast.setDisplayName(groupMember == null ? "" : groupMember.getDisplayName());
                broadcastList.add(groupBroadcast);
            }
            memoryDatabase().broadcastDao().insertAll(broadcastList);
        }
        logger.info("onReceiveBroadcast#" +
                "size:%s", size);
    }

    @Override
    public void openBroadcast(long groupId, Callback2 callback) {
        // On success a local broadcast entry with flag 1 is written for the current user. Its name
        // comes from the local member row, or is "" when there is none.
        groupApi.setBroadcast(groupId, 1, response -> {
            logger.info("openBroadcast#" +
                            "success:%s",
                    response.isSuccess());
            if (response.isSuccess()) {
                int userId = getCurrentUserId();
                VIMMember member = userDatabase().groupMemberDao().getMemberWithUser(groupId, userId);
                String userName = member == null ? "" : member.getDisplayName();
                memoryDatabase().broadcastDao().insert(GroupMapper.createBroadcast(groupId, userId, userName, 1));
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void closeBroadcast(long groupId, Callback2 callback) {
        // Mirror of openBroadcast, with flag 0.
        groupApi.setBroadcast(groupId, 0, response -> {
            logger.info("closeBroadcast#" +
                            "success:%s",
                    response.isSuccess());
            if (response.isSuccess()) {
                int userId = getCurrentUserId();
                VIMMember member = userDatabase().groupMemberDao().getMemberWithUser(groupId, userId);
                String userName = member == null ? "" : member.getDisplayName();
                memoryDatabase().broadcastDao().insert(GroupMapper.createBroadcast(groupId, userId, userName, 0));
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void onReceiveMemberAttributeChanged(ExtensibleBuilder ntfChangeMemberInfo) {
        // The group id comes from getSeconds() and the single member from getFirstPart(). Both
        // presence checks must pass, or only the log runs.
        if (ntfChangeMemberInfo.hasTimestamp() && ntfChangeMemberInfo.hasDetails()) {
            updateGroupMembers(ntfChangeMemberInfo.getSeconds(), Collections.singletonList(ntfChangeMemberInfo.getFirstPart()));
        }
        logger.info("onReceiveMemberAttributeChanged#...");
    }


    /**
     * Serial sync queue driver. Tasks wait in memoryDatabase().waitSyncGroupDao(), and one
     * getGroupInfo request runs at a time. IdleState pulls the next task and SyncGroupInfoState
     * runs it. Each return to IdleState re-sends EVENT_SYNC_GROUP, so the queue drains task by
     * task until getFirst() returns null.
     */
    public class SyncGroupStateMachine extends StateMachine {
        /**
         * Event codes carried as msg.what. eventName turns them into text for the logs.
         */
        public final int EVENT_SYNC_GROUP = 1;
        public final int EVENT_SYNC_GROUP_INFO_COMPLETED = 2;
        public final int EVENT_SYNC_GROUP_STOP = 3;

        public final State idleState;
        public final State syncGroupInfoState;
        /**
         * Set by IdleState when a task is taken and cleared each time IdleState is entered.
         * SyncGroupInfoState reads it to make its request.
         */
        public WaitSyncGroup currentTask;

        public SyncGroupStateMachine() {
            super("SyncGroupService");
            idleState = new IdleState();
            syncGroupInfoState = new SyncGroupInfoState();

            addState(idleState);
            addState(syncGroupInfoState);
            setInitialState(idleState);
            // Started from the constructor, so the machine runs as soon as GroupManager is built.
            start();
        }

        private String eventName(int event) {
            // Unknown codes are logged as "EVENT_" followed by the number.
            String eventName = "EVENT_" + event;
            if (event == EVENT_SYNC_GROUP) {
                eventName = "EVENT_SYNC_GROUP";
            } else if (event == EVENT_SYNC_GROUP_INFO_COMPLETED) {
                eventName = "EVENT_SYNC_GROUP_INFO_COMPLETED";
            } else if (event == EVENT_SYNC_GROUP_STOP) {
                eventName = "EVENT_SYNC_GROUP_STOP";
            }
            return eventName;
        }

        public final void sendEvent(int event) {
            sendMessage(event);
        }

        public final void stopSync() {
            sendEvent(EVENT_SYNC_GROUP_STOP);
        }

        public final void startSync() {
            sendEvent(EVENT_SYNC_GROUP);
        }

        public class IdleState extends State {
            @Override
            public void enter() {
                logger.debug("enter#%s", getName());
                // Clearing the task and re-sending the wake event on each entry keeps the queue
                // draining without further addSyncGroupTask calls.
                currentTask = null;
                sendEvent(EVENT_SYNC_GROUP);
            }

            @Override
            public void exit() {
                logger.debug("exit#%s, groupId: %s",
                        getName(),
                        (currentTask == null ? "xxx" : Long.valueOf(currentTask.getGroupId())));
            }

            @Override
            public String getName() {
                return "IdleState";
            }

            @Override
            public boolean processMessage(Message msg) {
                boolean handled = false;
                int event = msg.what;
                logger.debug("processMessage#" +
                        "State: %s, event: %s", getName(), eventName(event));
                if (event == EVENT_SYNC_GROUP) {
                    // The task is removed from the queue before it runs, so an addSyncGroupTask
                    // for the same group during the request queues a fresh task rather than
                    // merging with this one.
                    currentTask = memoryDatabase().waitSyncGroupDao().getFirst();
                    if (currentTask != null) {
                        memoryDatabase().waitSyncGroupDao().delete(currentTask);
                        transitionTo(syncGroupInfoState);
                    }
                    // An empty queue is still handled, and the machine stays idle until the next
                    // wake.
                    handled = true;
                } else if (event == EVENT_SYNC_GROUP_STOP) {
                    logger.warn("onStopSync event....");
                    // A stop in idle clears the queue, and the machine stays in this state.
                    memoryDatabase().waitSyncGroupDao().deleteAll();
                    handled = true;
                }
                return handled;
            }
        }

        public class SyncGroupInfoState extends State {
            @Override
            public void enter() {
                logger.debug("enter#%s", getName());
                // Runs one getGroupInfo per entry. That callback fires after the database writes,
                // and its completion event sends the machine back to idle whether or not the
                // request succeeded.
                if (currentTask != null) {
                    long groupId = currentTask.getGroupId();
                    int memberVersion = currentTask.getMemberVersion();
                    getGroupInfo(groupId, memberVersion, response -> {
                        sendEvent(EVENT_SYNC_GROUP_INFO_COMPLETED);
                    });
                } else {
                    logger.warn("waitSyncGroup is null....");
                    // With no task there is nothing to wait for, so the machine goes straight back
                    // to idle.
                    transitionTo(idleState);
                }
            }

            @Override
            public void exit() {
                logger.debug("exit#%s, groupId: %s",
                        getName(),
                        (currentTask == null ? "xxx" : Long.valueOf(currentTask.getGroupId())));
            }

            @Override
            public String getName() {
                return "SyncGroupInfoState";
            }

            @Override
            public boolean processMessage(Message msg) {
                boolean handled = false;
                int event = msg.what;
                logger.debug("processMessage#" +
                        "State: %s, event: %s", getName(), eventName(event));
                // Only completion and stop are handled here. A wake event sent while a request is
                // running gets false from this state, and the queued task is still picked up when
                // IdleState re-sends the wake on entry.
                if (event == EVENT_SYNC_GROUP_INFO_COMPLETED) {
                    transitionTo(idleState);
                    handled = true;
                } else if (event == EVENT_SYNC_GROUP_STOP) {
                    logger.warn("onStopSync event....");
                    // A stop during a request clears the queue and returns to idle at once. The
                    // running request still completes, and its completion event then arrives in
                    // IdleState, which does not handle it.
                    memoryDatabase().waitSyncGroupDao().deleteAll();
                    transitionTo(idleState);
                    handled = true;
                }
                return handled;
            }
        }


    }

}
