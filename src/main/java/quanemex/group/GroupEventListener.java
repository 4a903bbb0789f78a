package quanemex.group;

import com.melvabex.sdk.api.group.GroupNotify;

import java.util.Set;

/**
 * What the group registry reports as the server's group notifications are applied: joins,
 * exits, removals, dismissals and the join/invite notifies and their answers.
 */
public interface GroupEventListener {
    void onGroupNotify(GroupNotify groupNotify);

    void onAnswerGroupNotify(GroupNotify groupNotify);

    /**
     * The current user joined the group.
     */
    void onJoinGroup(long groupId);

    void onJoinGroupByInvite(long groupId, int inviter);

    void onUsersJoined(long groupId, Set<Integer> userIdSet);

    void onUsersJoinedByInvite(long groupId, Set<Integer> users, int inviter);

    /**
     * The current user left the group.
     */
    void onGroupExited(long groupId);

    /**
     * The current user was removed by the initiator.
     */
    void onGroupExitedByInitiator(long groupId, int initiatorId);

    void onUserExited(long groupId, int userId);

    void onUsersExited(long groupId, Set<Integer> userIdSet, int sponsor);

    void onGroupDismissed(long groupId);
}
