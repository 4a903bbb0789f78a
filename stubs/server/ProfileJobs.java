/*
 * The replacement of the app's servers, written for this project: the profile jobs (own profile,
 * friend remark and description, blacklists, change password, bind another phone, close the
 * account).
 */
package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import quanemex.proto.AccountProto;
import quanemex.proto.CacheProto2;
import quanemex.proto.ChatProto;
import quanemex.proto.Messages;

/**
 * The account chores over HTTP, found by the request's access token, and the profile commands of
 * the socket's user, friend and group services.
 */
public class ProfileJobs {

    private ProfileJobs() {
    }

    static void register(Server server) {
        State state = server.state;
        server.on("/v1/users/change-password", request -> {
            State.User user = byToken(state, request);
            if (!user.password.equals(AccountJobs.text(request, "old_password"))) {
                throw new Server.Refused(AccountJobs.WRONG_PASSWORD, "wrong password");
            }
            user.password = AccountJobs.text(request, "new_password");
            return null;
        });
        server.on("/v1/users/bind-phone-vercode", request -> {
            byToken(state, request);
            if (state.findUser(AccountJobs.text(request, "phone"), AccountJobs.text(request, "country_code")) != null) {
                throw new Server.Refused(1, "phone already registered");
            }
            return AccountJobs.sendCode(state, request, false);
        });
        server.on("/v1/users/bind-phone", request -> {
            State.User user = byToken(state, request);
            AccountJobs.checkCode(state, request);
            user.info = user.info.toBuilder().setPhone(AccountJobs.text(request, "phone"))
                    .setCountryCode(AccountJobs.text(request, "country_code")).build();
            return null;
        });
        server.on("/v1/users/unregist-vercode", request -> {
            if (byToken(state, request) != AccountJobs.user(state, request)) {
                throw new Server.Refused(3, "not the account's phone");
            }
            return AccountJobs.sendCode(state, request, true);
        });
        server.on("/v1/users/unregist", request -> {
            State.User user = byToken(state, request);
            AccountJobs.checkCode(state, request);
            state.users.remove(user.info.getUserId());
            return null;
        });

        // change own profile (or a bound device's, named by sub_user_id): the fields that the request sets
        server.on(2, 1, (conn, request) -> {
            AccountProto.Channel change = request.getUserMessage().getAlias();
            State.User user = state.users.get(state.actor(conn, request));
            ChatProto.UserInfo.Builder info = user.info.toBuilder();
            if (change.hasTitle()) {
                info.setNick(change.getTitle());
            }
            if (change.hasCount()) {
                info.setGender(change.getCount());
            }
            if (change.hasSummary()) {
                info.setAvatar(change.getSummary());
            }
            // the signature (note) is present when hasInputType says so
            if (change.hasInputType()) {
                info.setSignature(change.getDefaultValue());
            }
            user.info = info.build();
            return null;
        });
        // a friend's settings: remark, label, description, the session's mute (shield), TTS, location share
        server.on(3, 7, (conn, request) -> {
            CacheProto2.Record change = request.getFriendMessage().getReqChangeFriendInfo();
            int userId = state.actor(conn, request);
            CacheProto2.Entry2 entry = state.friends.getOrDefault(userId, java.util.Map.of()).get(change.getUserId());
            if (entry != null) {
                CacheProto2.Entry2.Builder changed = entry.toBuilder();
                if (change.hasRemark()) {
                    changed.setRemark(change.getRemark());
                }
                if (change.hasLabel()) {
                    changed.setLabel(change.getLabel());
                }
                if (change.hasDesc()) {
                    changed.setDesc(change.getDesc());
                }
                if (change.hasShieldStatus()) {
                    changed.setShieldStatus(change.getShieldStatus());
                }
                if (change.hasTts()) {
                    changed.setTts(change.getTts());
                }
                if (change.hasLocationShare()) {
                    changed.setLocationShare(change.getLocationShare());
                }
                state.friends.get(userId).put(change.getUserId(), changed.build());
            }
            return null;
        });
        // the user's blacklist, and adding (type 0) or removing (type 1) users
        server.on(3, 8, (conn, request) -> {
            CacheProto2.FriendInviteRequest.ItemListBuilder list = CacheProto2.FriendInviteRequest.newBuilder();
            for (int id : state.blacklists.getOrDefault(conn.userId, Set.of())) {
                list.addItems(state.users.get(id).info);
            }
            return Server.reply(request).setFriendMessage(CacheProto2.Request2.newBuilder().setRspGetFriendBlackList(list));
        });
        server.on(3, 9, (conn, request) -> {
            CacheProto2.IntListMessage change = request.getFriendMessage().getReqChangeFriendBlackList();
            change(state.blacklists.computeIfAbsent(conn.userId, id -> new LinkedHashSet<>()), change.getType(),
                    change.getUserIdsList());
            return null;
        });
        // a group's blacklist, the same way; an added member is taken out of the group as by the removal job,
        // each change logged (blacklist add 3, removal 4)
        server.on(4, 18, (conn, request) -> {
            Messages.PageList2.Builder list = Messages.PageList2.newBuilder();
            for (int id : state.groupBlacklists.getOrDefault(request.getGroupMessage().getCounters().getGroupId(), Set.of())) {
                list.addUsers(state.users.get(id).info);
            }
            return Server.reply(request).setGroupMessage(Messages.Message2.newBuilder().setBlackListResult(list));
        });
        server.on(4, 19, (conn, request) -> {
            Messages.ConfigItem change = request.getGroupMessage().getConfigItem();
            Set<Integer> blacklist = state.groupBlacklists.computeIfAbsent(change.getGroupId(), id -> new LinkedHashSet<>());
            if (change.getType() == 1) {
                change.getIdsList().stream().filter(blacklist::contains)
                        .forEach(id -> ContactJobs.logChange(state, change.getGroupId(), conn.userId, id, 4));
            }
            change(blacklist, change.getType(), change.getIdsList());
            if (change.getType() == 0 && state.groups.containsKey(change.getGroupId())) {
                ContactJobs.removeMembers(server, change.getGroupId(), conn.userId, change.getIdsList(), 3);
            }
            return null;
        });
    }

    private static void change(Set<Integer> list, int type, Iterable<Integer> ids) {
        for (int id : ids) {
            if (type == 0) {
                list.add(id);
            } else {
                list.remove(id);
            }
        }
    }

    /** The user whose access token the request carries. */
    private static State.User byToken(State state, JsonObject request) throws Server.Refused {
        String token = AccountJobs.text(request, "access-token");
        for (State.User user : state.users.values()) {
            if (!token.isEmpty() && token.equals(user.token)) {
                return user;
            }
        }
        throw new Server.Refused(31, "token expired");
    }
}
