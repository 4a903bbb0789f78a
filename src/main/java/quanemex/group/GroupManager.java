/*
 * Declares the group-management contract by joining IGroup and ISubGroup, adding a LiveData stream
 * of VIMResult and callback-based calls to fetch a group's info and remove members. It also holds
 * a shared retry limit and the string names of group check and notification events.
 */
package quanemex.group;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.group.IGroup;
import com.melvabex.sdk.api.group.ISubGroup;

import java.util.Set;

import quanemex.converter.ResultCallback;

public interface GroupManager extends IGroup, ISubGroup {
    /**
     * Upper bound of 10 retries shared by implementers; nothing in this interface applies it
     * itself.
     */
    int MAX_RETRY_COUNT = 10;
    String CHECK_BROADCAST_EVENT = "melvabex.group.check.broadcast";
    String CHECK_MEMBER_SHUT_UP_EVENT = "melvabex.group.check.member.shut.up";
    String GROUP_EXIT_NOTIFY = "melvabex.group.exit.ntf";
    /**
     * GROUP_JOIN_NOTIFY ends in group.join.ntf, while GROUP_JOIN_EVENT_NOTIFY ends in
     * group.group.join.ntf; they are distinct strings and must not be swapped.
     */
    String GROUP_JOIN_NOTIFY = "melvabex.group.join.ntf";
    String USER_EXIT_NOTIFY = "melvabex.group.user.exit.ntf";
    String USER_JOIN_NOTIFY = "melvabex.group.user.join.ntf";
    String GROUP_INVITE_NOTIFY = "melvabex.group.group.invite.ntf";
    String ANSWER_GROUP_INVITE_NOTIFY = "melvabex.group.answer.group.invite.ntf";
    String GROUP_JOIN_EVENT_NOTIFY = "melvabex.group.group.join.ntf";
    String ANSWER_GROUP_JOIN_NOTIFY = "melvabex.group.answer.group.join.ntf";
    String GROUP_NOTIFY_EVENT = "melvabex.group.group.notify.ntf";
    String ANSWER_GROUP_NOTIFY_EVENT = "melvabex.group.answer.group.notify.ntf";

    /**
     * Results are pushed through this LiveData as well as through the per-call callbacks.
     */
    LiveData<VIMResult> observeResult();

    void fetchGroupInfo(long groupId, ResultCallback<VIMResult> callback);

    /**
     * User ids come in a Set, so a duplicate id is collapsed before the request is built.
     */
    void removeMembers(long groupId, Set<Integer> userIds, ResultCallback<VIMResult> callback);
}
