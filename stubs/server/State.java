/*
 * The replacement of the app's servers, written for this project (not the maker's server): its
 * state, kept in memory while it runs. The jobs change it under the server's lock.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import quanemex.proto.CacheProto;
import quanemex.proto.CacheProto2;
import quanemex.proto.ChatProto;
import quanemex.proto.MessageProto;
import quanemex.proto.MessageProtos;
import quanemex.proto.Messages;

/**
 * Accounts, tokens and open connections, and the lists that the app syncs: friends and invites,
 * groups and members, messages per session with their ids, read pointers, the talk right per group.
 */
public class State {

    /** An account: its profile as the app reads it, and the password as the app sends it (MD5U). */
    public static class User {
        public ChatProto.UserInfo info;
        public String password;
        public String token = "";
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** SMS codes that would have been sent, by "country_code phone". */
    public final Map<String, String> vercodes = new HashMap<>();
    /** Logged-in connections by user id. */
    public final Map<Integer, List<Server.Conn>> online = new HashMap<>();
    /** Friend entries by user id, then friend id. */
    public final Map<Integer, Map<Integer, CacheProto2.Entry2>> friends = new HashMap<>();
    /** Friend invites as sent (inviter, invitee, detail, answer status, created). */
    public final List<CacheProto2.FriendDeletion> friendInvites = new ArrayList<>();
    public final Map<Long, Messages.Batch> groups = new LinkedHashMap<>();
    /** Members by group id, then user id. */
    public final Map<Long, Map<Integer, Messages.Item2>> members = new HashMap<>();
    /** Messages by session key (see {@link #sessionKey}); a message's id is its place in the list, from 1. */
    public final Map<String, List<MessageProtos.Detail>> messages = new HashMap<>();
    /** Read pointers by "user id/session key". */
    public final Map<String, Integer> readPointers = new HashMap<>();
    /** The user who holds the talk right, by group id. */
    public final Map<Long, Integer> talkers = new HashMap<>();
    /** Profile: blocked user ids by user id, and by group id. */
    public final Map<Integer, Set<Integer>> blacklists = new HashMap<>();
    public final Map<Long, Set<Integer>> groupBlacklists = new HashMap<>();
    private int nextUserId = 100001;
    // hardware and appointment orders
    /** Devices by their account's user id. */
    public final Map<Integer, HardwareJobs.Device> devices = new LinkedHashMap<>();
    /** Appointment orders by id, in the JSON shape that the app reads. */
    public final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    /** Carpool lines by their driver's user id. */
    public final Map<Integer, JsonObject> carpoolLines = new HashMap<>();
    /** Chat: the server id of each push-to-talk burst, by "sender/session key/burst seq". */
    public final Map<String, Integer> bursts = new HashMap<>();
    // contacts: group ids as they are made, group invites by invitee, join requests,
    // notices and passwords by group, system notices (JSON) by user
    public long nextGroupId = 200001;
    public final Map<Integer, List<Messages.Sample2>> groupInvites = new HashMap<>();
    public final List<Messages.Record> groupJoins = new ArrayList<>();
    public final Map<Long, List<Messages.Option>> groupNotices = new HashMap<>();
    public final Map<Long, String> groupPasswords = new HashMap<>();
    public long nextNoticeId = 1;
    public final Map<Integer, List<String>> systemNotices = new HashMap<>();
    /** Member changes (join 0, exit 1, removal 2, blacklist add 3 and removal 4) by group id, as job 4/20 reads them. */
    public final Map<Long, List<Messages.SizedMessage>> memberChangeLogs = new HashMap<>();
    /** The removals and disbands (ntf 4/9, 4/10) that came while a member was offline, by user id, for his next group sync. */
    public final Map<Integer, List<MessageProto.UnifiedMessage>> keptGroupNotices = new HashMap<>();
    // contacts: services with their staff, service sessions by id (status = customer_role)
    public final Map<Integer, CacheProto.Record2> services = new HashMap<>();
    public final Map<Integer, List<Integer>> serviceStaff = new HashMap<>();
    public final Map<Long, CacheProto.PageEntry> serviceSessions = new HashMap<>();
    /** A service's category (customer, taxi, carpool) by service id, carried in its sessions' extra. */
    public final Map<Integer, String> serviceCategories = new HashMap<>();
    /** Session invites: the inviter by "session id/invitee id"; staff's work status (1 takes orders) by user id. */
    public final Map<String, Integer> sessionInvites = new HashMap<>();
    public final Map<Integer, Integer> workStatus = new HashMap<>();
    // speech: raw files served at GET /files/<id>, by path
    public final Map<String, byte[]> rawFiles = new HashMap<>();

    // The file store (FileJobs): objects by bucket + key, the STS key ids handed out, the store's proxy port.
    public final Map<String, byte[]> objects = new HashMap<>();
    public final java.util.Set<String> stsKeys = new java.util.HashSet<>();
    public int storePort;

    /** A single chat's key is the pair of user ids, lower first; a group's is its id. */
    public static String sessionKey(long sessionId, int sessionType, int userId) {
        return sessionType == 1 ? Math.min(sessionId, userId) + "-" + Math.max(sessionId, userId) : sessionType + ":" + sessionId;
    }

    /**
     * The user a socket request acts for: the header's sub_user_id when it names a device bound to
     * the connection's user, else that user.
     */
    public int actor(Server.Conn conn, MessageProto.UnifiedMessage request) {
        HardwareJobs.Device device = devices.get(request.getServiceHead().getSubUserId());
        return device != null && device.owner == conn.userId ? device.user.info.getUserId() : conn.userId;
    }

    public User addUser(String phone, String countryCode, String nick, String password) {
        User user = new User();
        int id = nextUserId++;
        user.info = ChatProto.UserInfo.newBuilder().setUserId(id).setNumber(String.valueOf(id))
                .setPhone(phone).setCountryCode(countryCode).setNick(nick)
                .setCreated(System.currentTimeMillis() / 1000).build();
        user.password = password;
        users.put(id, user);
        return user;
    }

    /** The user whose phone (in that country; any, when none is given) or number is the account. */
    public User findUser(String account, String countryCode) {
        for (User user : users.values()) {
            boolean phone = user.info.getPhone().equals(account)
                    && (countryCode.isEmpty() || countryCode.equals(user.info.getCountryCode()));
            if (phone || user.info.getNumber().equals(account)) {
                return user;
            }
        }
        return null;
    }
}
