package quanemex.registry;

import com.melvabex.sdk.api.group.CreateGroupResult;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.GroupDetail;
import com.melvabex.sdk.api.group.VIMMemberChangeLog;
import com.melvabex.sdk.api.user.User;

import java.util.List;
import java.util.Set;

import quanemex.group.GroupEventListener;
import quanemex.model.GroupAttrParam;
import quanemex.model.GroupCreateParam;
import quanemex.model.GroupIdsResult;
import quanemex.model.MemberAttrParam;
import quanemex.storage.Callback2;

/**
 * The SDK's group store: runs the group requests against the server, keeps the user database's
 * group, member, notice and notify rows in step with the answers and the server's notifications,
 * and tells its {@link GroupEventListener} about joins, exits and notifies.
 */
public interface GroupRegistry {
    void setGroupListener(GroupEventListener notify);
    void stopSyncGroup();
    void getSubGroupAttribute(int subUserId, Callback2<List<Group>> callback);
    void getGroupAttribute(long groupId, Callback2 callback);
    void searchGroupByKey(String groupName, int iStart, int iSize, Callback2<List<Group>> callback);
    void searchGroupByNumber(String groupNumber, Callback2<List<Group>> callback);
    void searchGroupByClass(int iGroupAttr, int iStart, int iSize, Callback2<List<Group>> callback);
    void createGroup(GroupCreateParam createParam, Callback2<CreateGroupResult> callback);
    void changeGroup(GroupAttrParam groupAttrParam, Callback2 callback);
    void deleteGroup(long groupId, Callback2 callback);
    void getGroupDetail(long groupId, Callback2<GroupDetail> callback);
    /**
     * The current user is no longer in the group: its membership rows are dropped.
     */
    void onExitGroupNotify(long groupId);
    void removeUserFromBlackList(long groupId, Set<Integer> memberIdList, Callback2 callback);
    void addUserToBlackList(long groupId, Set<Integer> memberIdList, Callback2 callback);
    void addSubMember(long groupId, Set<Integer> memberIdList, Callback2<List<Integer>> callback);
    void deleteNotice(long groupId, long noticeId, Callback2 callback);
    void answerJoin(long groupId, int joinId, int iResult, Callback2 callback);
    void answerSubUserInvite(int subUserId, long groupId, int inviterId, int iResult, Callback2 callback);
    void answerInvite(long groupId, int inviterId, int iResult, Callback2 callback);
    void joinSubUserGroup(int subUserId, long groupId, String groupIntroduce, String password, Callback2 callback);
    void joinGroup(long groupId, String groupIntroduce, String password, Callback2 callback);
    void deleteMember(long groupId, Set<Integer> subUserList, Callback2 callback);
    void deleteSubUserMember(int subUserId, long groupId, Set<Integer> subUserList, Callback2 callback);
    void inviteMember(long groupId, Set<Integer> subUserList, Callback2 callback);
    void changeMember(MemberAttrParam memberAttrParam, Callback2 callback);
    void changeSubUserMember(int subUserId, MemberAttrParam memberAttrParam, Callback2 callback);
    void syncGroupMemberUserInfo(long groupId, Set<Integer> idSet, Callback2 callback);
    void getGroupBlackList(long groupId, Callback2<List<User>> callback);
    void loadMemberChangeLog(long groupId, Callback2<List<VIMMemberChangeLog>> callback);
    void syncMyGroup(Callback2 callback);
    void getOnlineMember(long groupId, Callback2 callback);
    /**
     * Queues the group for a member sync up to the given member version.
     */
    void addSyncGroupTask(long groupId, int memberVersion);
    void addNotice(long groupId, String content, Callback2 callback);
    void changeNotice(long groupId, long noticeId, String notice, Callback2 callback);
    void getNotice(long groupId, long updateTime, Callback2<Long> callback);
    void getJoin(long updateTime, Callback2<GroupIdsResult> callback);
    void getInvite(long updateTime, Callback2<GroupIdsResult> callback);
    void openBroadcast(long groupId, Callback2 callback);
    void closeBroadcast(long groupId, Callback2 callback);
}
