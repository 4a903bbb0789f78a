/*
 * The replacement of the app's servers, written for this project: the contact jobs (friends and
 * their invites, user search, groups with their members, invites, joins and notices, system
 * notices, service sessions between a customer and a service's staff).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import quanemex.proto.AccountProto;
import quanemex.proto.CacheProto;
import quanemex.proto.CacheProto2;
import quanemex.proto.ChatProto;
import quanemex.proto.Messages;
import quanemex.proto.NotificationProto;

/**
 * Friends (service 3), user search (service 2), groups (service 4), system notices (service 6) and
 * service sessions (service 10 and the business server's session calls): each job keeps in State what
 * the app reads back (friend entries, invites, group attributes with their versions, members) and
 * pushes the notifications to the accounts that they concern. A request whose header names a device
 * bound to the caller (sub_user_id) acts for that device. Console: {@code sos IMEI}, {@code power IMEI
 * TEXT} and {@code announce TITLE TEXT} make the system notices that come from outside.
 */
public class ContactJobs {

    /** Result codes that the app tells apart (ToolUtils, which reads them 10000 higher). */
    static final int INVITE_NOT_EXIST = 301;
    static final int GROUP_NOT_EXIST = 400;
    static final int NOT_OWNER = 402;
    static final int NOT_ADMIN = 403;
    static final int PASSWORD_ERROR = 408;
    static final int NOT_MEMBER = 411;
    static final int IN_BLACKLIST = 414;
    static final int OWNER_CANNOT_EXIT = 415;
    static final int DATA_NOT_EXIST = 28;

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
            for (CacheProto2.Entry2 entry : friendsOf(state, state.actor(conn, request)).values()) {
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
            int me = state.actor(conn, request);
            CacheProto2.FriendRemark invite = request.getFriendMessage().getReqFriendInvite();
            if (!state.users.containsKey(invite.getInviteeId())) {
                return Server.empty(request, 1, "no such user");
            }
            state.friendInvites.removeIf(i -> i.getInviterId() == me && i.getInviteeId() == invite.getInviteeId());
            CacheProto2.FriendDeletion info = CacheProto2.FriendDeletion.newBuilder().setInviterId(me)
                    .setInviteeId(invite.getInviteeId()).setDetail(invite.getDetail()).setAnswerStatus(0)
                    .setCreated(AccountJobs.now()).build();
            state.friendInvites.add(info);
            server.push(invite.getInviteeId(), Server.notification(3, 3).setFriendMessage(CacheProto2.Request2.newBuilder()
                    .setNtfFriendInvite(CacheProto2.Item.newBuilder().setInviteInfo(info).setUserInfo(info(state, me)))));
            return null;
        });
        // answer: 1 makes both friends; the inviter hears the answer
        server.on(3, 4, (conn, request) -> {
            int me = state.actor(conn, request);
            CacheProto2.Task answer = request.getFriendMessage().getReqAnswerFriendInvite();
            boolean invited = false;
            for (int i = 0; i < state.friendInvites.size(); i++) {
                CacheProto2.FriendDeletion invite = state.friendInvites.get(i);
                if (invite.getInviterId() == answer.getInviterId() && invite.getInviteeId() == me) {
                    state.friendInvites.set(i, invite.toBuilder().setAnswerStatus(answer.getStatus()).build());
                    invited = true;
                }
            }
            if (!invited) {
                return Server.empty(request, INVITE_NOT_EXIST, "");
            }
            if (answer.getStatus() == 1) {
                befriend(state, me, answer.getInviterId());
                befriend(state, answer.getInviterId(), me);
            }
            server.push(answer.getInviterId(), Server.notification(3, 4).setFriendMessage(CacheProto2.Request2.newBuilder()
                    .setNtfAnswerFriendInvite(CacheProto2.Mapping.newBuilder().setInviteeId(me)
                            .setAnswerStatus(answer.getStatus()))));
            return null;
        });
        // delete: both entries end (status 1, read back by the sync); the other hears who deleted
        server.on(3, 6, (conn, request) -> {
            int me = state.actor(conn, request);
            int other = request.getFriendMessage().getReqDeleteFriend().getUserId();
            friendsOf(state, me).put(other, CacheProto2.Entry2.newBuilder().setUserId(other).setStatus(1).build());
            friendsOf(state, other).put(me, CacheProto2.Entry2.newBuilder().setUserId(me).setStatus(1).build());
            server.push(other, Server.notification(3, 6).setFriendMessage(CacheProto2.Request2.newBuilder()
                    .setNtfDeleteFriend(CacheProto2.ValueMessage.newBuilder().setUserId(me))));
            return null;
        });
        // system notices kept for the user (see notice)
        server.on(6, 1, (conn, request) -> {
            NotificationProto.RspSyncNotification.Builder sync = NotificationProto.RspSyncNotification.newBuilder()
                    .setLatestUpdated(AccountJobs.now());
            for (String content : state.systemNotices.getOrDefault(conn.userId, List.of())) {
                sync.addContent(content);
            }
            return Server.reply(request).setSystemMessage(NotificationProto.Notification2.newBuilder().setRspSyncNotification(sync));
        });

        // groups: mine with their versions, one group's attributes and members, members' profiles; the
        // sync (which each login runs once the user's database is open) first gives the kept removals and disbands
        server.on(4, 0, (conn, request) -> {
            state.keptGroupNotices.getOrDefault(conn.userId, List.of()).forEach(conn::send);
            state.keptGroupNotices.remove(conn.userId);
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
                .setInviteListResult(Messages.BundleData.newBuilder().setUpdateTime(AccountJobs.now())
                        .addAllEntry(state.groupInvites.getOrDefault(conn.userId, List.of())))));
        server.on(4, 14, (conn, request) -> {
            Messages.Document.Builder joins = Messages.Document.newBuilder().setUpdateTime(AccountJobs.now());
            for (Messages.Record join : state.groupJoins) {
                if (isAdmin(state, join.getGroupId(), conn.userId)) {
                    joins.addJoin(join).addUser(info(state, join.getJoinId()));
                }
            }
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder().setJoinListResult(joins));
        });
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

        registerGroups(server);
        registerServiceSessions(server);

        // console: a device's SOS or low power (to the user it is bound to), an announcement (to every user)
        server.command("sos", words -> deviceNotice(server, words[1], "alarm-sos", "SOS"));
        server.command("power", words -> deviceNotice(server, words[1], "alarm-power",
                String.join(" ", Arrays.copyOfRange(words, 2, words.length))));
        server.command("announce", words -> {
            JsonObject content = new JsonObject();
            content.addProperty("title", words[1]);
            content.addProperty("announcement", String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
            for (int id : new ArrayList<>(state.users.keySet())) {
                notice(server, id, "system-announcement", content);
            }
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

    /** Group jobs beyond the sync and create: search, change, members, invites, joins, notices. */
    private static void registerGroups(Server server) {
        State state = server.state;
        // search by number (or by id, as the group attribute query asks), by name (query type 3)
        // or by class (profile), a page of the asked size
        server.on(4, 1, (conn, request) -> {
            Messages.Record3 query = request.getGroupMessage().getMeta();
            Messages.FlagMessage.Builder found = Messages.FlagMessage.newBuilder();
            int skip = query.getPageIndex() * query.getPageSize();
            for (Messages.Batch group : state.groups.values()) {
                boolean match = query.getQueryType() == 3 ? group.getName().contains(query.getKeyword())
                        : query.hasGroupClass() ? group.getGroupClass() == query.getGroupClass()
                        : group.getNumber().equals(query.getKeyword()) || group.getGroupId() == query.getGroupId();
                if (match && skip-- <= 0 && (!query.hasPageSize() || found.getItemsCount() < query.getPageSize())) {
                    found.addItems(group);
                }
            }
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder().setSearchGroupResult(found));
        });
        // change attributes (owner or admin): name, burst type, auth type ...; members hear ntf 3
        server.on(4, 3, (conn, request) -> {
            Messages.OptionMessage change = request.getGroupMessage().getSizeState();
            Messages.Batch group = state.groups.get(change.getGroupId());
            if (group == null) {
                return Server.empty(request, GROUP_NOT_EXIST, "");
            }
            if (!isAdmin(state, group.getGroupId(), conn.userId)) {
                return Server.empty(request, NOT_ADMIN, "");
            }
            Messages.Batch.Builder to = Messages.Batch.newBuilder(group).setVersion(group.getVersion() + 1);
            if (change.hasName()) to.setName(change.getName());
            if (change.hasAvatar()) to.setAvatar(change.getAvatar());
            if (change.hasBurstType()) to.setBurstType(change.getBurstType());
            if (change.hasAuthType()) to.setAuthType(change.getAuthType());
            if (change.hasPublicType()) to.setPublicType(change.getPublicType());
            if (change.hasShutUpStatus()) to.setShutUpStatus(change.getShutUpStatus());
            if (change.hasAudioQuality()) to.setAudioQuality(change.getAudioQuality());
            if (change.hasGroupClass()) to.setGroupClass(change.getGroupClass());
            if (change.hasDesc()) to.setDesc(change.getDesc());
            if (change.hasHome()) to.setHome(change.getHome());
            if (change.hasLatitude()) to.setLatitude(change.getLatitude()).setLongitude(change.getLongitude());
            if (change.hasOwner()) to.setOwnerId(change.getOwner());
            if (change.hasAuthPassword()) state.groupPasswords.put(group.getGroupId(), change.getAuthPassword());
            Messages.Batch changed = to.build();
            state.groups.put(changed.getGroupId(), changed);
            pushToMembers(server, changed.getGroupId(), Messages.Message2.newBuilder()
                    .setNtfChangeGroupAttribute(Messages.PairD.newBuilder().setValue(changed)), 3);
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder()
                    .setChangeGroupResult(Messages.ValueMessage2.newBuilder().setValue(changed)));
        });
        server.on(4, 5, (conn, request) -> {
            Messages.PackedIntList.Builder online = Messages.PackedIntList.newBuilder();
            for (int id : memberIds(state, request.getGroupMessage().getTimedValue().getGroupId())) {
                if (!state.online.getOrDefault(id, List.of()).isEmpty()) {
                    online.addOnlineUserId(id);
                }
            }
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder().setOnlineMemberResult(online));
        });
        // change a member: one's own settings, or (owner or admin) another's role, priority, mute
        server.on(4, 6, (conn, request) -> {
            int me = state.actor(conn, request);
            Messages.Page change = request.getGroupMessage().getCounter2();
            long groupId = change.getGroupId();
            int memberId = change.hasMemberId() ? change.getMemberId() : me;
            if (!isMember(state, groupId, memberId)) {
                return Server.empty(request, NOT_MEMBER, "");
            }
            if (memberId != me && !isAdmin(state, groupId, me)) {
                return Server.empty(request, NOT_ADMIN, "");
            }
            Messages.Item2.Builder to = Messages.Item2.newBuilder(state.members.get(groupId).get(memberId));
            if (change.hasType()) to.setType(change.getType());
            if (change.hasNick()) to.setRemark(change.getNick());
            if (change.hasPriority()) to.setPriority(change.getPriority());
            if (change.hasShutUpStatus()) to.setShutUpStatus(change.getShutUpStatus());
            if (change.hasShutUpTime()) to.setShutUpTimeout(AccountJobs.now() + change.getShutUpTime());
            if (change.hasShieldStatus()) to.setShieldStatus(change.getShieldStatus());
            if (change.hasLocationShare()) to.setLocationShare(change.getLocationShare());
            if (change.hasTts()) to.setTts(change.getTts());
            Messages.Item2 member = to.build();
            state.members.get(groupId).put(memberId, member);
            bumpMembers(state, groupId);
            pushToMembers(server, groupId, Messages.Message2.newBuilder()
                    .setNtfChangeMemberInfo(Messages.ExtensibleBuilder.newBuilder().setGroupId(groupId).setMember(member)), 6);
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder()
                    .setChangeMemberResult(Messages.Sample.newBuilder().setGroupId(groupId).setMember(member)));
        });
        // remove members, or leave (oneself): the owner removes anyone, an admin plain members
        server.on(4, 9, (conn, request) -> {
            int me = state.actor(conn, request);
            Messages.Sample3 removal = request.getGroupMessage().getOptionsValue();
            long groupId = removal.getGroupId();
            Messages.Batch group = state.groups.get(groupId);
            if (group == null) {
                return Server.empty(request, GROUP_NOT_EXIST, "");
            }
            boolean leave = removal.getIdsList().equals(List.of(me));
            if (leave && group.getOwnerId() == me) {
                return Server.empty(request, OWNER_CANNOT_EXIT, "");
            }
            for (int id : removal.getIdsList()) {
                if (!leave && (group.getOwnerId() != me
                        && (!isAdmin(state, groupId, me) || isAdmin(state, groupId, id)))) {
                    return Server.empty(request, NOT_ADMIN, "");
                }
            }
            removeMembers(server, groupId, me, removal.getIdsList(), leave ? 1 : 2);
            return null;
        });
        // dismiss (owner)
        server.on(4, 10, (conn, request) -> {
            long groupId = request.getGroupMessage().getHeader().getGroupId();
            Messages.Batch group = state.groups.get(groupId);
            if (group == null || group.getOwnerId() != conn.userId) {
                return Server.empty(request, group == null ? GROUP_NOT_EXIST : NOT_OWNER, "");
            }
            pushToMembers(server, groupId, Messages.Message2.newBuilder()
                    .setNtfDeleteGroup(Messages.Elapsed.newBuilder().setGroupId(groupId)), 10);
            state.groups.remove(groupId);
            state.members.remove(groupId);
            return null;
        });
        // invite: each invitee hears ntf 12 and answers with cmd 13
        server.on(4, 12, (conn, request) -> {
            Messages.ConfigSource invite = request.getGroupMessage().getItems();
            long groupId = invite.getGroupId();
            if (!isMember(state, groupId, conn.userId)) {
                return Server.empty(request, NOT_MEMBER, "");
            }
            for (int id : invite.getIdsList()) {
                List<Messages.Sample2> invites = state.groupInvites.computeIfAbsent(id, k -> new ArrayList<>());
                invites.removeIf(i -> i.getGroupId() == groupId && i.getInviterId() == conn.userId);
                invites.add(Messages.Sample2.newBuilder().setGroupId(groupId).setInviterId(conn.userId).setAnswerStatus(0)
                        .setInviteTime(AccountJobs.now()).build());
                server.push(id, Server.notification(4, 12).setGroupMessage(Messages.Message2.newBuilder()
                        .setNtfGroupInvite(Messages.GroupInviteNotify.newBuilder().setGroupId(groupId)
                                .setInviterId(conn.userId).setUser(info(state, conn.userId)))));
            }
            return null;
        });
        server.on(4, 13, (conn, request) -> {
            int me = state.actor(conn, request);
            Messages.InviteAnswer answer = request.getGroupMessage().getRoute();
            long groupId = answer.getGroupId();
            if (answer.getAnswerStatus() == 1 && blacklisted(state, groupId, me)) {
                return Server.empty(request, IN_BLACKLIST, "");
            }
            List<Messages.Sample2> invites = state.groupInvites.getOrDefault(me, new ArrayList<>());
            invites.replaceAll(i -> i.getGroupId() == groupId && i.getInviterId() == answer.getInviteId()
                    ? Messages.Sample2.newBuilder(i).setAnswerStatus(answer.getAnswerStatus()).build() : i);
            if (!state.groups.containsKey(groupId)) {
                return Server.empty(request, GROUP_NOT_EXIST, "");
            }
            server.push(answer.getInviteId(), Server.notification(4, 13).setGroupMessage(Messages.Message2.newBuilder()
                    .setNtfAnswerGroupInvite(Messages.Counters.newBuilder().setGroupId(groupId).setInviterId(answer.getInviteId())
                            .setUserId(me).setAnswerType(answer.getAnswerStatus()).setAnswerTime(AccountJobs.now()))));
            if (answer.getAnswerStatus() == 1) {
                addMember(server, groupId, me, answer.getInviteId());
            }
            return null;
        });
        // join: free groups (auth none) or the right password let in at once; else the admins answer
        server.on(4, 15, (conn, request) -> {
            int me = state.actor(conn, request);
            Messages.Item join = request.getGroupMessage().getFilterValue();
            long groupId = join.getGroupId();
            Messages.Batch group = state.groups.get(groupId);
            if (group == null) {
                return Server.empty(request, GROUP_NOT_EXIST, "");
            }
            if (blacklisted(state, groupId, me)) {
                return Server.empty(request, IN_BLACKLIST, "");
            }
            String password = state.groupPasswords.get(groupId);
            if (group.getAuthType() <= 1 || !join.getPassword().isEmpty() && join.getPassword().equals(password)) {
                addMember(server, groupId, me, 0);
                return null;
            }
            if (!join.getPassword().isEmpty()) {
                return Server.empty(request, PASSWORD_ERROR, "");
            }
            state.groupJoins.removeIf(j -> j.getGroupId() == groupId && j.getJoinId() == me);
            state.groupJoins.add(Messages.Record.newBuilder().setGroupId(groupId).setJoinId(me)
                    .setDetail(join.getDetail()).setAnswerStatus(0).setCreateTime(AccountJobs.now()).build());
            for (int id : memberIds(state, groupId)) {
                if (isAdmin(state, groupId, id)) {
                    server.push(id, Server.notification(4, 15).setGroupMessage(Messages.Message2.newBuilder()
                            .setNtfGroupJoin(Messages.Record2.newBuilder().setGroupId(groupId).setJoinId(me)
                                    .setAppendInfo(join.getDetail()).setUser(info(state, me)))));
                }
            }
            return null;
        });
        server.on(4, 16, (conn, request) -> {
            Messages.Header2 answer = request.getGroupMessage().getStatusInfo();
            long groupId = answer.getGroupId();
            if (!isAdmin(state, groupId, conn.userId)) {
                return Server.empty(request, NOT_ADMIN, "");
            }
            if (answer.getAnswerStatus() == 1 && blacklisted(state, groupId, answer.getJoinId())) {
                return Server.empty(request, IN_BLACKLIST, "");
            }
            state.groupJoins.replaceAll(j -> j.getGroupId() == groupId && j.getJoinId() == answer.getJoinId()
                    ? Messages.Record.newBuilder(j).setAnswerStatus(answer.getAnswerStatus()).build() : j);
            server.push(answer.getJoinId(), Server.notification(4, 16).setGroupMessage(Messages.Message2.newBuilder()
                    .setNtfAnswerGroupJoin(Messages.Stamp2.newBuilder().setGroupId(groupId).setJoinId(answer.getJoinId())
                            .setUserId(conn.userId).setAnswerType(answer.getAnswerStatus()).setAnswerTime(AccountJobs.now()))));
            if (answer.getAnswerStatus() == 1) {
                addMember(server, groupId, answer.getJoinId(), 0);
            }
            return null;
        });
        // notices: list, add, change, delete, each change pushed to the members
        server.on(4, 21, (conn, request) -> {
            long groupId = request.getGroupMessage().getSizes().getGroupId();
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder().setNoticeListResult(
                    Messages.Config.newBuilder().setUpdateTime(AccountJobs.now()).addAllNotices(notices(state, groupId))));
        });
        server.on(4, 22, (conn, request) -> {
            Messages.Event add = request.getGroupMessage().getRequestInfoValue();
            if (!isAdmin(state, add.getGroupId(), conn.userId)) {
                return Server.empty(request, NOT_ADMIN, "");
            }
            Messages.Option notice = Messages.Option.newBuilder().setNoticeId(state.nextNoticeId++).setStatus(0)
                    .setCreateTime(AccountJobs.now()).setDetail(add.getNotice()).build();
            notices(state, add.getGroupId()).add(notice);
            pushToMembers(server, add.getGroupId(), Messages.Message2.newBuilder()
                    .setNtfAddNotice(Messages.Client.newBuilder().setGroupId(add.getGroupId()).setNotice(notice)), 22);
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder()
                    .setAddNoticeResult(Messages.Session.newBuilder().setNotice(notice)));
        });
        server.on(4, 23, (conn, request) -> {
            Messages.Detail change = request.getGroupMessage().getStage();
            if (!isAdmin(state, change.getGroupId(), conn.userId)) {
                return Server.empty(request, NOT_ADMIN, "");
            }
            List<Messages.Option> list = notices(state, change.getGroupId());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getNoticeId() == change.getNoticeId()) {
                    list.set(i, Messages.Option.newBuilder(list.get(i)).setDetail(change.getNotice()).build());
                    pushToMembers(server, change.getGroupId(), Messages.Message2.newBuilder().setNtfChangeNotice(
                            Messages.ChangeNoticeNotify.newBuilder().setGroupId(change.getGroupId()).setNotice(list.get(i))), 23);
                    return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder()
                            .setChangeNoticeResult(Messages.Header.newBuilder().setNotice(list.get(i))));
                }
            }
            return Server.empty(request, DATA_NOT_EXIST, "");
        });
        server.on(4, 24, (conn, request) -> {
            Messages.ConfigFieldBuilder delete = request.getGroupMessage().getCounter();
            if (!isAdmin(state, delete.getGroupId(), conn.userId)) {
                return Server.empty(request, NOT_ADMIN, "");
            }
            notices(state, delete.getGroupId()).removeIf(n -> n.getNoticeId() == delete.getNoticeId());
            pushToMembers(server, delete.getGroupId(), Messages.Message2.newBuilder().setNtfDeleteNotice(
                    Messages.TimestampedMessage.newBuilder().setGroupId(delete.getGroupId()).setNoticeId(delete.getNoticeId())), 24);
            return null;
        });
        // member change logs, with the profiles of those they name
        server.on(4, 20, (conn, request) -> {
            Messages.Bundle2.Builder logs = Messages.Bundle2.newBuilder();
            java.util.Set<Integer> ids = new java.util.LinkedHashSet<>();
            for (Messages.SizedMessage log : state.memberChangeLogs.getOrDefault(request.getGroupMessage().getProfile().getGroupId(), List.of())) {
                logs.addLogs(log);
                ids.add(log.getInitiatorId());
                ids.add(log.getMemberId());
            }
            ids.forEach(id -> logs.addUsers(info(state, id)));
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder().setMemberChangeLogResult(logs));
        });
        // the groups of a bound device (sub_user_id)
        server.on(4, 28, (conn, request) -> {
            Messages.ItemList.Builder groups = Messages.ItemList.newBuilder();
            for (Messages.Batch group : state.groups.values()) {
                if (isMember(state, group.getGroupId(), state.actor(conn, request))) {
                    groups.addGroups(group);
                }
            }
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder().setSubGroupResult(groups));
        });
        server.on(4, 27, (conn, request) -> {
            long groupId = request.getGroupMessage().getConfigInfo().getGroupId();
            Messages.Batch group = state.groups.get(groupId);
            if (group == null) {
                return Server.empty(request, GROUP_NOT_EXIST, "");
            }
            Messages.Graph.Builder detail = Messages.Graph.newBuilder().setGroupAttribute(group);
            for (int id : memberIds(state, groupId)) {
                detail.addUser(info(state, id));
                if (state.members.get(groupId).get(id).getType() == 2) {
                    detail.addAdmin(state.members.get(groupId).get(id));
                }
            }
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder().setGroupDetailResult(detail));
        });
    }

    /**
     * Service sessions (session type 8, id = service id << 32 | customer id) between a customer and
     * the staff of a service: the customer opens one (offered to all the service's staff), a staff
     * accepts (the session is then theirs), exits or closes it, invites other staff into it or takes
     * them out, the driver's order calls; each change goes to the customer and the service's staff
     * (ntf 10/1). A staff's work status rides on the login config.
     */
    private static void registerServiceSessions(Server server) {
        State state = server.state;
        // console: a service (category customer, taxi or carpool) whose staff are the users of these phones
        server.command("service", words -> {
            List<Integer> staff = new ArrayList<>();
            for (String phone : Arrays.copyOfRange(words, 4, words.length)) {
                staff.add(state.findUser(phone, "").info.getUserId());
            }
            addService(server, Integer.parseInt(words[1]), words[2], words[3], staff);
            System.out.println("server: service " + words[1] + " (" + words[2] + ", " + words[3] + ") with staff " + staff);
        });
        server.on(10, 15, (conn, request) -> {
            long sessionId = request.getBusinessMessage().getLimitValue().getSessionId();
            if (!state.services.containsKey((int) (sessionId >>> 32)) || (int) sessionId != conn.userId) {
                return Server.empty(request, DATA_NOT_EXIST, "");
            }
            activeSession(server, state, sessionId);
            return null;
        });
        server.on(10, 2, (conn, request) -> {
            CacheProto.GetSessionResponse.Builder sessions = CacheProto.GetSessionResponse.newBuilder();
            for (long id : request.getBusinessMessage().getPath().getIdsList()) {
                if (state.serviceSessions.containsKey(id)) {
                    sessions.addSessions(state.serviceSessions.get(id));
                }
            }
            return Server.reply(request).setBusinessMessage(CacheProto.Settings2.newBuilder().setGetSessionRsp(sessions));
        });
        // a staff of the session invites other staff of its service: each gets the session as offered to
        // them, among its staff (ntf 10/11, the invite's text where the app reads it; the app keeps no
        // session that it is not in); the answer goes to the inviter (ntf 10/12), an accept adds the
        // invitee to the session's staff, a refusal gives the invitee the session as it is (ntf 10/1);
        // a removal takes staff out and tells them (ntf 10/13)
        server.on(10, 11, (conn, request) -> {
            CacheProto.Group3 invite = request.getBusinessMessage().getSessionInvite();
            long sessionId = invite.getSessionId();
            if (!sessionStaff(state, sessionId).contains(conn.userId)) {
                return Server.empty(request, NOT_ADMIN, "");
            }
            for (int id : invite.getIdsList()) {
                if (state.serviceStaff.get((int) (sessionId >>> 32)).contains(id)) {
                    state.sessionInvites.put(sessionId + "/" + id, conn.userId);
                    server.push(id, Server.notification(10, 11).setBusinessMessage(CacheProto.Settings2.newBuilder()
                            .setSessionInviteNtf(CacheProto.NtfSessionInvite.newBuilder()
                                    .setInfo(CacheProto.PageEntry.newBuilder(state.serviceSessions.get(sessionId)).addStaffs(
                                            CacheProto.Entry.newBuilder().setUser(info(state, id)).setCreatedTime(AccountJobs.now())))
                                    .setInvitorName(invite.getContent()))));
                }
            }
            return null;
        });
        server.on(10, 12, (conn, request) -> {
            CacheProto.SessionInviteAnswer answer = request.getBusinessMessage().getAnswerSessionInvite();
            long sessionId = answer.getSessionId();
            Integer inviter = state.sessionInvites.remove(sessionId + "/" + conn.userId);
            if (inviter == null) {
                return Server.empty(request, DATA_NOT_EXIST, "");
            }
            if (answer.getStatus() == 1) {
                List<Integer> staff = sessionStaff(state, sessionId);
                if (!staff.contains(conn.userId)) {
                    staff.add(conn.userId);
                }
                changeSession(server, sessionId, state.serviceSessions.get(sessionId).getCustomerRole(), staff);
            } else {
                server.push(conn.userId, Server.notification(10, 1).setBusinessMessage(CacheProto.Settings2.newBuilder()
                        .setSessionChangeNtf(CacheProto.NtfSessionChange.newBuilder().setInfo(state.serviceSessions.get(sessionId)))));
            }
            server.push(inviter, Server.notification(10, 12).setBusinessMessage(CacheProto.Settings2.newBuilder()
                    .setAnswerSessionInviteNtf(CacheProto.album.newBuilder().setSessionId(sessionId).setStatus(answer.getStatus())
                            .setStaff(CacheProto.Entry.newBuilder().setUser(info(state, conn.userId)).setCreatedTime(AccountJobs.now())))));
            return null;
        });
        server.on(10, 13, (conn, request) -> {
            CacheProto.PackedLongs remove = request.getBusinessMessage().getRemoveSessionStaffs();
            long sessionId = remove.getSessionId();
            List<Integer> staff = sessionStaff(state, sessionId);
            if (!staff.contains(conn.userId)) {
                return Server.empty(request, NOT_ADMIN, "");
            }
            staff.removeAll(remove.getIdsList());
            changeSession(server, sessionId, state.serviceSessions.get(sessionId).getCustomerRole(), staff);
            for (int id : remove.getIdsList()) {
                server.push(id, Server.notification(10, 13).setBusinessMessage(CacheProto.Settings2.newBuilder()
                        .setRemoveSessionStaffNtf(CacheProto.NtfRemoveSessionStaff.newBuilder().setSessionId(sessionId))));
            }
            return null;
        });
        // the service's staff, a page of them (the invite's choice)
        server.on(10, 14, (conn, request) -> {
            CacheProto.Header2 search = request.getBusinessMessage().getSearchStaffs();
            List<Integer> ids = state.serviceStaff.getOrDefault(search.getServiceId(), List.of());
            int from = Math.min(ids.size(), search.getPageIndex() * search.getPageSize());
            CacheProto.SearchStaffsResponse.Builder staffs = CacheProto.SearchStaffsResponse.newBuilder();
            for (int id : ids.subList(from, Math.min(ids.size(), from + search.getPageSize()))) {
                staffs.addStaffs(CacheProto.Entry.newBuilder().setUser(info(state, id)).setCreatedTime(AccountJobs.now()));
            }
            return Server.reply(request).setBusinessMessage(CacheProto.Settings2.newBuilder().setSearchStaffsRsp(staffs));
        });
        server.on("/v1/business/service/customer/active-session", request -> {
            State.User user = byToken(state, request);
            long sessionId = sessionId(request);
            if (!state.services.containsKey((int) (sessionId >>> 32)) || (int) sessionId != user.info.getUserId()) {
                throw new Server.Refused(DATA_NOT_EXIST, "no such service");
            }
            activeSession(server, state, sessionId);
            return null;
        });
        server.on("/v1/business/service/get-service", request -> {
            CacheProto.Record2 service = state.services.get(Integer.parseInt(AccountJobs.text(request, "service_id")));
            if (service == null) {
                throw new Server.Refused(DATA_NOT_EXIST, "no such service");
            }
            JsonObject data = new JsonObject();
            data.add("service", serviceJson(service));
            return data;
        });
        // the services that a customer can consult (category customer)
        server.on("/v1/business/service/get-customer-service-list", request -> {
            byToken(state, request);
            JsonArray services = new JsonArray();
            for (CacheProto.Record2 service : state.services.values()) {
                if ("customer".equals(state.serviceCategories.get(service.getServiceId()))) {
                    services.add(serviceJson(service));
                }
            }
            JsonObject data = new JsonObject();
            data.add("services", services);
            return data;
        });
        // a staff's work status (1 takes orders): kept for the login config, pushed as the config's change (ntf 2/33)
        server.on("/v1/users/business/change-work-status", request -> {
            int userId = byToken(state, request).info.getUserId();
            if (loginConfig(state, userId).equals("{}")) {
                throw new Server.Refused(NOT_ADMIN, "not a staff of a service");
            }
            state.workStatus.put(userId, Integer.parseInt(AccountJobs.text(request, "status")));
            server.push(userId, Server.notification(2, 33).setUserMessage(AccountProto.ClientConfigMessage.newBuilder()
                    .setDevice(AccountProto.Device.newBuilder().setName(loginConfig(state, userId)))));
            return null;
        });
        // accept (the staff takes it: processing), exit (back to waiting; a waiting one the staff declines:
        // he leaves its staff, it waits for the others, or with none left ends as staff missing), close (finished)
        server.on("/v1/business/service/staff/accept-session", request -> {
            int staffId = staffOf(state, request, 0);
            long sessionId = sessionId(request);
            changeSession(server, sessionId, 1, List.of(staffId));
            server.push((int) sessionId, Server.notification(10, 8).setBusinessMessage(CacheProto.Settings2.newBuilder()
                    .setAcceptSessionNtf(CacheProto.Usage.newBuilder().setSessionId(sessionId).setCustomerId((int) sessionId))));
            return null;
        });
        server.on("/v1/business/service/staff/exit-session", request -> {
            long sessionId = sessionId(request);
            boolean waiting = state.serviceSessions.getOrDefault(sessionId, CacheProto.PageEntry.getDefaultInstance()).getCustomerRole() == 0;
            int staffId = staffOf(state, request, waiting ? 0 : 1);
            List<Integer> staff = sessionStaff(state, sessionId);
            staff.remove((Integer) staffId);
            server.push((int) sessionId, Server.notification(10, 9).setBusinessMessage(CacheProto.Settings2.newBuilder()
                    .setExitSessionNtf(CacheProto.NtfExitSession.newBuilder().setSessionId(sessionId).setCustomerId(staffId))));
            changeSession(server, sessionId, waiting && staff.isEmpty() ? 6 : 0, waiting ? staff : state.serviceStaff.get((int) (sessionId >>> 32)));
            return null;
        });
        server.on("/v1/business/service/staff/close-session", request -> {
            int staffId = staffOf(state, request, 1);
            long sessionId = sessionId(request);
            changeSession(server, sessionId, 3, List.of(staffId));
            server.push((int) sessionId, Server.notification(10, 10).setBusinessMessage(CacheProto.Settings2.newBuilder()
                    .setCloseSessionNtf(CacheProto.NtfCloseSession.newBuilder().setSessionId(sessionId).setStaffId(staffId))));
            return null;
        });
        // the driver's order calls: the customer got on, or broke the contract (the session ends)
        server.on("/v1/taxi/client/driver/customer-get-on", request -> {
            staffOf(state, request, 1);
            return null;
        });
        server.on("/v1/taxi/client/driver/customer-breach-contract", request -> {
            int staffId = staffOf(state, request, 1);
            changeSession(server, sessionId(request), 7, List.of(staffId));
            return null;
        });
    }

    /** A service as the operators' console would set it up: its staff are the given users. */
    public static void addService(Server server, int serviceId, String name, List<Integer> staffIds) {
        addService(server, serviceId, name, "customer", staffIds);
    }

    /** A service of the category (customer, taxi or carpool) that its sessions' extra carries. */
    public static void addService(Server server, int serviceId, String name, String category, List<Integer> staffIds) {
        server.state.serviceCategories.put(serviceId, category);
        server.state.services.put(serviceId, CacheProto.Record2.newBuilder().setServiceId(serviceId).setName(name)
                .setNumber(String.valueOf(serviceId)).setServiceType(1).setCreateTime(AccountJobs.now()).build());
        server.state.serviceStaff.put(serviceId, new ArrayList<>(staffIds));
    }

    private static JsonObject serviceJson(CacheProto.Record2 service) {
        JsonObject json = new JsonObject();
        json.addProperty("service_id", service.getServiceId());
        json.addProperty("name", service.getName());
        json.addProperty("service_class", service.getServiceClass());
        json.addProperty("service_type", service.getServiceType());
        json.addProperty("service_number", service.getNumber());
        return json;
    }

    /** The login config's service (as HardwareConfigJson reads it) of a user who is a service's staff, else "{}". */
    static String loginConfig(State state, int userId) {
        JsonObject config = new JsonObject();
        for (Map.Entry<Integer, List<Integer>> staff : state.serviceStaff.entrySet()) {
            if (staff.getValue().contains(userId)) {
                JsonObject service = new JsonObject();
                service.addProperty("status", 1);
                service.addProperty("work_status", state.workStatus.getOrDefault(userId, 0));
                service.addProperty("category", state.serviceCategories.get(staff.getKey()));
                config.add("service", service);
            }
        }
        return config.toString();
    }

    /** The ids of the session's staff (none when there is no such session). */
    private static List<Integer> sessionStaff(State state, long sessionId) {
        List<Integer> ids = new ArrayList<>();
        for (CacheProto.Entry staff : state.serviceSessions.getOrDefault(sessionId, CacheProto.PageEntry.getDefaultInstance()).getStaffsList()) {
            ids.add(staff.getUser().getUserId());
        }
        return ids;
    }

    private static long sessionId(JsonObject request) {
        return Long.parseLong(AccountJobs.text(request, "service_id")) << 32 | Long.parseLong(AccountJobs.text(request, "customer_id"));
    }

    private static State.User byToken(State state, JsonObject request) throws Server.Refused {
        String token = AccountJobs.text(request, "access-token");
        for (State.User user : state.users.values()) {
            if (!token.isEmpty() && token.equals(user.token)) {
                return user;
            }
        }
        throw new Server.Refused(31, "token expired");
    }

    /** The caller, who must be a staff of the session's service, the session in the given status. */
    private static int staffOf(State state, JsonObject request, int status) throws Server.Refused {
        int userId = byToken(state, request).info.getUserId();
        long sessionId = sessionId(request);
        CacheProto.PageEntry session = state.serviceSessions.get(sessionId);
        if (!state.serviceStaff.getOrDefault((int) (sessionId >>> 32), List.of()).contains(userId)) {
            throw new Server.Refused(NOT_ADMIN, "not a staff of the service");
        }
        if (session == null || session.getCustomerRole() != status) {
            throw new Server.Refused(DATA_NOT_EXIST, "no such session");
        }
        return userId;
    }

    /** Starts the customer's session, waiting for all the service's staff, unless it is waiting or being served. */
    private static void activeSession(Server server, State state, long sessionId) {
        if (!open(state.serviceSessions.get(sessionId))) {
            changeSession(server, sessionId, 0, state.serviceStaff.get((int) (sessionId >>> 32)));
        }
    }

    /** Whether the session is waiting (0) or being served (1). */
    private static boolean open(CacheProto.PageEntry session) {
        return session != null && (session.getCustomerRole() == 0 || session.getCustomerRole() == 1);
    }

    /** Sets the session's status and staff and tells its customer and the service's staff (a session that starts: a new create time). */
    private static void changeSession(Server server, long sessionId, int status, List<Integer> staffIds) {
        State state = server.state;
        int serviceId = (int) (sessionId >>> 32);
        CacheProto.PageEntry old = state.serviceSessions.get(sessionId);
        JsonObject extra = new JsonObject(); // the session's category as the app reads it (taxi and carpool: order sessions)
        extra.addProperty("category", state.serviceCategories.get(serviceId));
        CacheProto.PageEntry.Builder session = CacheProto.PageEntry.newBuilder().setService(state.services.get(serviceId))
                .setCustomer(CacheProto.ItemInfo.newBuilder().setUser(info(state, (int) sessionId)))
                .setCustomerRole(status).setCreateTime(old != null && (status != 0 || open(old)) ? old.getCreateTime() : AccountJobs.now())
                .setUpdateTime(AccountJobs.now()).setExtra(extra.toString());
        for (int id : staffIds) {
            session.addStaffs(CacheProto.Entry.newBuilder().setUser(info(state, id)).setCreatedTime(AccountJobs.now()));
        }
        state.serviceSessions.put(sessionId, session.build());
        List<Integer> to = new ArrayList<>(state.serviceStaff.get(serviceId));
        to.add((int) sessionId);
        for (int id : to) {
            server.push(id, Server.notification(10, 1).setBusinessMessage(CacheProto.Settings2.newBuilder()
                    .setSessionChangeNtf(CacheProto.NtfSessionChange.newBuilder().setInfo(session))));
        }
    }

    /** A system notice to the user (as the operators' console would send it): kept, and pushed (ntf 6/0). */
    public static void notice(Server server, int userId, String msgType, JsonElement content) {
        JsonObject json = new JsonObject();
        json.addProperty("msg_id", server.state.nextNoticeId++);
        json.addProperty("timestamp", AccountJobs.now());
        json.addProperty("msg_type", msgType);
        json.add("content", content);
        server.state.systemNotices.computeIfAbsent(userId, id -> new ArrayList<>()).add(json.toString());
        server.push(userId, Server.notification(6, 0).setSystemMessage(NotificationProto.Notification2.newBuilder()
                .setNtfNotification(NotificationProto.NtfNotification.newBuilder().setContent(json.toString()))));
    }

    /** The user fields of a device's notice (SOS, power, geofence) as the app reads them. */
    public static JsonObject userContent(State state, int userId) {
        ChatProto.UserInfo user = info(state, userId);
        JsonObject content = new JsonObject();
        content.addProperty("user_id", userId);
        content.addProperty("user_number", user.getNumber());
        content.addProperty("user_nick", user.getNick());
        content.addProperty("user_avatar", user.getAvatar());
        return content;
    }

    /** A device's alarm (its profile, the info, its last located point) to the user it is bound to. */
    private static void deviceNotice(Server server, String imei, String msgType, String info) {
        HardwareJobs.Device device = HardwareJobs.byImei(server.state, imei);
        if (device.owner != 0) {
            JsonObject content = userContent(server.state, device.user.info.getUserId());
            content.addProperty("info", info);
            content.addProperty("timestamp", AccountJobs.now());
            if (!device.track.isEmpty()) {
                JsonObject point = device.track.get(device.track.size() - 1);
                content.add("latitude", point.get("latitude"));
                content.add("longitude", point.get("longitude"));
            }
            notice(server, device.owner, msgType, content);
            System.out.println("server: " + msgType + " of device " + imei + " to user " + device.owner);
        }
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

    /** Whether the user is on the group's blacklist (ProfileJobs 4/19). */
    private static boolean blacklisted(State state, long groupId, int userId) {
        return state.groupBlacklists.getOrDefault(groupId, Set.of()).contains(userId);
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

    /** The owner, or a member whose type is admin (2). */
    static boolean isAdmin(State state, long groupId, int userId) {
        Messages.Batch group = state.groups.get(groupId);
        return group != null && isMember(state, groupId, userId)
                && (group.getOwnerId() == userId || state.members.get(groupId).get(userId).getType() == 2);
    }

    static List<Integer> memberIds(State state, long groupId) {
        List<Integer> ids = new ArrayList<>();
        for (Messages.Item2 member : state.members.getOrDefault(groupId, Map.of()).values()) {
            if (member.getStatus() == 0) {
                ids.add(member.getUserId());
            }
        }
        return ids;
    }

    private static List<Messages.Option> notices(State state, long groupId) {
        return state.groupNotices.computeIfAbsent(groupId, id -> new ArrayList<>());
    }

    /** A member change: the member version goes up and the count follows. */
    private static void bumpMembers(State state, long groupId) {
        Messages.Batch group = state.groups.get(groupId);
        state.groups.put(groupId, Messages.Batch.newBuilder(group).setMemberVersion(group.getMemberVersion() + 1)
                .setMemberCount(memberIds(state, groupId).size()).build());
    }

    /** Adds (or brings back) the member and tells the members; initiator 0 = joined by themselves. */
    private static void addMember(Server server, long groupId, int userId, int initiatorId) {
        Messages.Item2 member = Messages.Item2.newBuilder().setUserId(userId).setStatus(0).setType(1)
                .setCreateTime(AccountJobs.now()).build();
        server.state.members.get(groupId).put(userId, member);
        bumpMembers(server.state, groupId);
        logChange(server.state, groupId, initiatorId != 0 ? initiatorId : userId, userId, 0);
        pushNewMembers(server, groupId, initiatorId, List.of(member));
    }

    /**
     * Takes out those of the ids who are members, each told (ntf 9, the removed too) and logged
     * with the change type (exit 1, removal 2, blacklist add 3); the removal job's and a group blacklist add's.
     */
    static void removeMembers(Server server, long groupId, int initiatorId, List<Integer> ids, int type) {
        State state = server.state;
        List<Integer> removed = new ArrayList<>();
        for (int id : ids) {
            if (isMember(state, groupId, id)) {
                removed.add(id);
            }
        }
        Messages.PageSet.Builder ntf = Messages.PageSet.newBuilder().setGroupId(groupId).setInitiatorId(initiatorId)
                .addAllMemberIds(removed);
        pushToMembers(server, groupId, Messages.Message2.newBuilder().setNtfDeleteMember(ntf), 9);
        for (int id : removed) {
            Map<Integer, Messages.Item2> members = state.members.get(groupId);
            members.put(id, Messages.Item2.newBuilder(members.get(id)).setStatus(1).build());
            logChange(state, groupId, initiatorId, id, type);
        }
        bumpMembers(state, groupId);
    }

    /** Keeps a member change for job 4/20: join 0, exit 1, removal 2, blacklist add 3 and removal 4 (the app's VIMMemberChangeLog types). */
    static void logChange(State state, long groupId, int initiatorId, int memberId, int type) {
        state.memberChangeLogs.computeIfAbsent(groupId, id -> new ArrayList<>()).add(Messages.SizedMessage.newBuilder()
                .setInitiatorId(initiatorId).setMemberId(memberId).setType(type).setCreateTime(AccountJobs.now()).build());
    }

    /** Sends the notice to the members; a removal or disband (9, 10) is kept for one who is offline, for his next group sync. */
    private static void pushToMembers(Server server, long groupId, Messages.Message2.Builder message, int command) {
        for (int id : memberIds(server.state, groupId)) {
            if ((command == 9 || command == 10) && server.state.online.getOrDefault(id, List.of()).isEmpty()) {
                server.state.keptGroupNotices.computeIfAbsent(id, k -> new ArrayList<>())
                        .add(Server.notification(4, command).setGroupMessage(message).build());
            }
            server.push(id, Server.notification(4, command).setGroupMessage(message));
        }
    }
}
