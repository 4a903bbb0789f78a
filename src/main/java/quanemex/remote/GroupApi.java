package quanemex.remote;

import java.util.Set;

import quanemex.proto.Messages;
import quanemex.result.ResultCallback;

/**
 * The group service on the server: each method sends one group request (service id 4) and hands
 * the parsed reply to the callback; setListener takes the group notifications pushed by the
 * server.
 */
public interface GroupApi {

    void setListener(GroupEventListener listener);

    void getSubGroupAttribute(int subUserId, ResultCallback<Messages.ItemList> callback);

    void getGroupAttribute(long groupId, ResultCallback<Messages.FlagMessage> callback);

    void searchGroupByKey(String name, int pageIndex, int pageSize, ResultCallback<Messages.FlagMessage> callback);

    void searchGroupByNumber(String groupNumber, ResultCallback<Messages.FlagMessage> callback);

    void searchGroupByClass(int groupClass, int pageIndex, int pageSize, ResultCallback<Messages.FlagMessage> callback);

    void queryPagedUsers(int pageIndex, int pageSize, ResultCallback<Messages.FlagMessage> callback);

    void searchUsers(String key, int pageIndex, int pageSize, ResultCallback<Messages.FlagMessage> callback);

    void createGroup(Messages.Metadata createGroup, ResultCallback<Messages.Profile> callback);

    void changeGroup(Messages.OptionMessage changeGroupAttribute, ResultCallback<Messages.ValueMessage2> callback);

    void deleteGroup(long groupId, ResultCallback<Messages.Marker2> callback);

    void getGroupDetail(long groupId, ResultCallback<Messages.Graph> callback);

    void changeBlackList(long groupId, int type, Set<Integer> ids, ResultCallback<Messages.ConfigEntry> callback);

    void addSubMember(long groupId, Set<Integer> ids, ResultCallback<Messages.IntList> callback);

    void deleteMember(long groupId, Set<Integer> ids, ResultCallback<Messages.Frame> callback);

    void deleteSubUserMember(int subUserId, long groupId, Set<Integer> ids, ResultCallback<Messages.Frame> callback);

    void inviteMember(long groupId, Set<Integer> ids, ResultCallback<Messages.ConfigOptions> callback);

    void answerJoin(long groupId, int joinId, int type, ResultCallback<Messages.JoinAnswerResult> callback);

    void answerInvite(long groupId, int inviteId, int type, ResultCallback<Messages.Request2> callback);

    void answerSubUserInvite(int subUserId, long groupId, int inviteId, int type, ResultCallback<Messages.Request2> callback);

    void joinGroup(long groupId, String detail, String password, ResultCallback<Messages.Payload3> callback);

    void joinSubUserGroup(int subUserId, long groupId, String detail, String password, ResultCallback<Messages.Payload3> callback);

    void changeMember(Messages.Page changeMemberInfo, ResultCallback<Messages.Sample> callback);

    void changeSubUserMember(int subUserId, Messages.Page changeMemberInfo, ResultCallback<Messages.Sample> callback);

    void syncMemberUserInfo(long groupId, Set<Integer> ids, ResultCallback<Messages.PageList> callback);

    void getBlackList(long groupId, ResultCallback<Messages.PageList2> callback);

    void loadMemberChangeLog(long groupId, ResultCallback<Messages.Bundle2> callback);

    void syncMyGroup(ResultCallback<Messages.Pages> callback);

    void getGroupInfo(long groupId, int memberVersion, ResultCallback<Messages.Items> callback);

    void getOnlineMember(long groupId, ResultCallback<Messages.PackedIntList> callback);

    void addNotice(long groupId, String notice, ResultCallback<Messages.Session> callback);

    void changeNotice(long groupId, long noticeId, String notice, ResultCallback<Messages.Header> callback);

    void deleteNotice(long groupId, long noticeId, ResultCallback<Messages.Plain> callback);

    void getNotice(long groupId, long latestTime, ResultCallback<Messages.Config> callback);

    void getJoin(long latestTime, ResultCallback<Messages.Document> callback);

    void getInvite(long latestTime, ResultCallback<Messages.BundleData> callback);

    void setBroadcast(long groupId, int status, ResultCallback<Messages.StatusMessage> callback);
}
