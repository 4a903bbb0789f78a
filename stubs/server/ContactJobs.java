/*
 * The replacement of the app's servers, written for this project: the contact jobs (friends and
 * their invites, user search, groups with their members, invites, joins and notices).
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quanemex.proto.AccountProto;
import quanemex.proto.CacheProto2;
import quanemex.proto.ChatProto;
import quanemex.proto.Messages;

/**
 * Friends (service 3), user search (service 2) and groups (service 4): each job keeps in State what
 * the app reads back (friend entries, invites, group attributes with their versions, members) and
 * pushes the notifications to the accounts that they concern.
 */
public class ContactJobs {

    private ContactJobs() {
    }

    static void register(Server server) {
        State state = server.state;
        // friends: invites to me, friends with their profiles, online friends
        server.on(3, 2, (conn, request) -> {
            CacheProto2.Batch.Builder invites = CacheProto2.Batch.newBuilder().setLatestUpdated(AccountJobs.now());
            for (CacheProto2.FriendDeletion invite : state.friendInvites) {
                if (invite.getInviteeId() == conn.userId || invite.getInviterId() == conn.userId) {
                    invites.addInviteInfos(invite).addUserInfos(info(state, invite.getInviterId()))
                            .addUserInfos(info(state, invite.getInviteeId()));
                }
            }
            return Server.reply(request).setFriendMessage(CacheProto2.Request2.newBuilder().setRspGetFriendInviteInfo(invites));
        });
        server.on(3, 0, (conn, request) -> {
            CacheProto2.ObjectList.Builder friends = CacheProto2.ObjectList.newBuilder().setLatestUpdated(AccountJobs.now());
            for (CacheProto2.Entry2 entry : friendsOf(state, conn.userId).values()) {
                friends.addFriendInfos(entry).addUserInfos(info(state, entry.getUserId()));
            }
            return Server.reply(request).setFriendMessage(CacheProto2.Request2.newBuilder().setRspGetFriendInfo(friends));
        });
        server.on(3, 10, (conn, request) -> {
            CacheProto2.IntList.Builder online = CacheProto2.IntList.newBuilder();
            for (CacheProto2.Entry2 entry : friendsOf(state, conn.userId).values()) {
                if (entry.getStatus() == 0 && !state.online.getOrDefault(entry.getUserId(), List.of()).isEmpty()) {
                    online.addValue(entry.getUserId());
                }
            }
            return Server.reply(request).setFriendMessage(CacheProto2.Request2.newBuilder().setRspGetOnlineFriend(online));
        });
        // invite: stored for the invitee's sync, pushed to the invitee
        server.on(3, 3, (conn, request) -> {
            CacheProto2.FriendRemark invite = request.getFriendMessage().getReqFriendInvite();
            if (!state.users.containsKey(invite.getInviteeId())) {
                return Server.empty(request, 1, "no such user");
            }
            state.friendInvites.removeIf(i -> i.getInviterId() == conn.userId && i.getInviteeId() == invite.getInviteeId());
            CacheProto2.FriendDeletion info = CacheProto2.FriendDeletion.newBuilder().setInviterId(conn.userId)
                    .setInviteeId(invite.getInviteeId()).setDetail(invite.getDetail()).setAnswerStatus(0)
                    .setCreated(AccountJobs.now()).build();
            state.friendInvites.add(info);
            server.push(invite.getInviteeId(), Server.notification(3, 3).setFriendMessage(CacheProto2.Request2.newBuilder()
                    .setNtfFriendInvite(CacheProto2.Item.newBuilder().setInviteInfo(info).setUserInfo(info(state, conn.userId)))));
            return null;
        });
        // answer: 1 makes both friends; the inviter hears the answer
        server.on(3, 4, (conn, request) -> {
            CacheProto2.Task answer = request.getFriendMessage().getReqAnswerFriendInvite();
            for (int i = 0; i < state.friendInvites.size(); i++) {
                CacheProto2.FriendDeletion invite = state.friendInvites.get(i);
                if (invite.getInviterId() == answer.getInviterId() && invite.getInviteeId() == conn.userId) {
                    state.friendInvites.set(i, invite.toBuilder().setAnswerStatus(answer.getStatus()).build());
                }
            }
            if (answer.getStatus() == 1) {
                befriend(state, conn.userId, answer.getInviterId());
                befriend(state, answer.getInviterId(), conn.userId);
            }
            server.push(answer.getInviterId(), Server.notification(3, 4).setFriendMessage(CacheProto2.Request2.newBuilder()
                    .setNtfAnswerFriendInvite(CacheProto2.Mapping.newBuilder().setInviteeId(conn.userId)
                            .setAnswerStatus(answer.getStatus()))));
            return null;
        });

        // groups: mine with their versions, one group's attributes and members, members' profiles
        server.on(4, 0, (conn, request) -> {
            Messages.Pages.Builder mine = Messages.Pages.newBuilder();
            for (Messages.Batch group : state.groups.values()) {
                if (isMember(state, group.getGroupId(), conn.userId)) {
                    mine.addItems(Messages.Notice.newBuilder().setGroupId(group.getGroupId())
                            .setVersion(group.getVersion()).setMemberVersion(group.getMemberVersion()));
                }
            }
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder().setSyncMyGroupResult(mine));
        });
        server.on(4, 4, (conn, request) -> {
            long groupId = request.getGroupMessage().getValueMessage().getGroupId();
            Messages.Batch group = state.groups.get(groupId);
            if (group == null) {
                return Server.empty(request, 1, "no such group");
            }
            Messages.Items.Builder items = Messages.Items.newBuilder().setHeader(group).setAllFlag(0);
            for (Messages.Item2 member : state.members.get(groupId).values()) {
                if (member.getStatus() == 0) {
                    items.addMembers(member);
                }
            }
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder().setGroupInfoResult(items));
        });
        server.on(4, 8, (conn, request) -> {
            Messages.PageList.Builder users = Messages.PageList.newBuilder();
            for (int id : request.getGroupMessage().getSnapshotValue().getIdsList()) {
                if (state.users.containsKey(id)) {
                    users.addItem(info(state, id));
                }
            }
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder().setMemberUserInfoResult(users));
        });
        server.on(4, 11, (conn, request) -> Server.reply(request).setGroupMessage(Messages.Message2.newBuilder()
                .setInviteListResult(Messages.BundleData.newBuilder().setUpdateTime(AccountJobs.now()))));
        server.on(4, 14, (conn, request) -> Server.reply(request).setGroupMessage(Messages.Message2.newBuilder()
                .setJoinListResult(Messages.Document.newBuilder().setUpdateTime(AccountJobs.now()))));
        // create: the creator owns it; every member hears of it (ntf 7), the creator too
        server.on(4, 2, (conn, request) -> {
            Messages.Metadata create = request.getGroupMessage().getMetadata();
            long groupId = state.nextGroupId++;
            Map<Integer, Messages.Item2> members = new LinkedHashMap<>();
            state.members.put(groupId, members);
            List<Integer> ids = new ArrayList<>(List.of(conn.userId));
            ids.addAll(create.getMembersList());
            for (int id : ids) {
                if (state.users.containsKey(id)) {
                    members.put(id, Messages.Item2.newBuilder().setUserId(id).setStatus(0).setType(1)
                            .setCreateTime(AccountJobs.now()).build());
                }
            }
            Messages.Batch group = Messages.Batch.newBuilder().setGroupId(groupId).setVersion(1).setMemberVersion(1)
                    .setName(create.getName()).setNumber(String.valueOf(groupId)).setAvatar(create.getAvatar())
                    .setOwnerId(conn.userId).setGroupType(create.getType()).setGroupClass(create.getGroupClass())
                    .setPublicType(create.getPublicType()).setMemberLimit(500).setMemberCount(members.size())
                    .setCreateTime(AccountJobs.now()).build();
            state.groups.put(groupId, group);
            pushNewMembers(server, groupId, conn.userId, members.values());
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder().setCreateGroupResult(
                    Messages.Profile.newBuilder().setValue(group).addAllMembers(members.values())));
        });

        // user search by phone or number
        server.on(2, 0, (conn, request) -> {
            AccountProto.Items.Builder found = AccountProto.Items.newBuilder();
            State.User user = state.findUser(request.getUserMessage().getLimits().getCaption(), "");
            if (user != null) {
                found.addItem(user.info);
            }
            return Server.reply(request).setUserMessage(AccountProto.ClientConfigMessage.newBuilder().setScope(found));
        });
    }

    static ChatProto.UserInfo info(State state, int userId) {
        State.User user = state.users.get(userId);
        return user != null ? user.info : ChatProto.UserInfo.newBuilder().setUserId(userId).build();
    }

    static Map<Integer, CacheProto2.Entry2> friendsOf(State state, int userId) {
        return state.friends.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    private static void befriend(State state, int userId, int friendId) {
        friendsOf(state, userId).put(friendId, CacheProto2.Entry2.newBuilder().setUserId(friendId).setStatus(0).build());
    }

    static boolean isMember(State state, long groupId, int userId) {
        Messages.Item2 member = state.members.getOrDefault(groupId, Map.of()).get(userId);
        return member != null && member.getStatus() == 0;
    }

    /** Tells every member of the group (the new ones included) of the members that came in; initiator 0 = joined themselves. */
    static void pushNewMembers(Server server, long groupId, int initiatorId, Iterable<Messages.Item2> added) {
        Messages.Tag.Builder tag = Messages.Tag.newBuilder().setGroupId(groupId);
        if (initiatorId != 0) {
            tag.setInitiatorId(initiatorId);
        }
        for (Messages.Item2 member : added) {
            tag.addMembers(member).addUsers(info(server.state, member.getUserId()));
        }
        for (Messages.Item2 member : server.state.members.get(groupId).values()) {
            if (member.getStatus() == 0) {
                server.push(member.getUserId(), Server.notification(4, 7).setGroupMessage(Messages.Message2.newBuilder()
                        .setNtfNewMember(tag)));
            }
        }
    }
}
