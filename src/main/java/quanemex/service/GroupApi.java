/*
 * Declares group and staff operations. Most report through a Callback2: queryMemberVersion types
 * it as Long and queryStaffList as List<VIMStaff>, while disconnect and queryStaffsByGroup take
 * none. Group ids are long in most methods but int in kickMembers, setGroupState and
 * updateGroupStatus. Pushed events go to the ServiceCallbacks given to registerNotify.
 */
package quanemex.service;

import com.melvabex.sdk.api.business.VIMStaff;

import java.util.List;
import java.util.Set;

import quanemex.storage.Callback2;

public interface GroupApi {
        void disconnect();
        void inviteMembers(long groupId, Set<Integer> userIds, String message, Callback2 cb);
        /**
         * Takes the group id as an int, so a long id used with the other methods must fit in int
         * range before being passed here.
         */
        void kickMembers(int groupId, Set<Integer> userIds, String message, Callback2 cb);
        void customActiveSession(long sessionId, String groupName, Callback2 cb);
        void queryGroupInfo(long groupId, Callback2 cb);
        void queryGroupMembers(long groupId, Callback2 cb);
        void queryGroupNotice(long groupId, Callback2 cb);
        void queryMemberVersion(long groupId, Callback2<Long> cb);
        void queryStaffInfo(int serviceBuid, Callback2 cb);
        void queryStaffList(int serviceType, int groupType, int staffId, int maxNum, Callback2<List<VIMStaff>> cb);
        void queryStaffsByGroup(long groupId);
        void registerNotify(ServiceCallbacks cb);
        /**
         * User ids here are Long, while inviteMembers and kickMembers take Integer ids.
         */
        void removeFriends(Set<Long> userIds, Callback2 cb);
        void setGroupState(int groupId, int state, Callback2 cb);
        void setMemberRole(long groupId, int buid, Callback2 cb);
        void updateGroupStatus(int ibuid, int groupId, int status, Callback2 cb);

        void updateStaffs(long groupId, Set<Integer> ibuidList, Callback2 cb);
}
