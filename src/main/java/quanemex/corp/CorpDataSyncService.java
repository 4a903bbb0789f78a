/*
 * Keeps a local database of corporate directory data (corps, employees, departments, groups and
 * group members) in step with a server, and exposes it through LiveData. Public cache methods wrap
 * their arguments in a CorpLiveData or SyncRequest and post them as numbered events to a state
 * machine with a single SyncState. SyncState's handleEvent then does the database reads, HTTP
 * requests and writes in the order each event needs. Syncs compare a stored current version with a
 * server version and skip the request when the two match. After most events, a set of session keys
 * built from the corp's stored groups and employees is posted to a per-corp LiveData in
 * corpLiveDataMap, which callers read through observeStringSet and putStringIfAbsent.
 */
package quanemex.corp;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.common.JsonHelper;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.enterprise.Corp;
import com.melvabex.sdk.api.enterprise.CorpGroup;
import com.melvabex.sdk.api.enterprise.CorpMember;
import com.melvabex.sdk.api.enterprise.Department;
import com.melvabex.sdk.api.enterprise.Employee;
import com.melvabex.sdk.api.user.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.database.DatabaseManager;
import quanemex.common2.ApiRequest;
import quanemex.lu.ServerTime;
import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateMachine;

/**
 * Cache calls only build a payload and send an event, so the database and network work runs in
 * SyncState.handleEvent when the state machine processes the message, not in the caller.
 */
public class CorpDataSyncService extends StateMachine implements CorpCache {

    public final Logger2 logger = Logger2.getInstance();
    /**
     * Event codes travel as Message.what; handleEvent compares against them and eventName maps
     * them to log labels.
     */
    public final int syncLocalCorpEvent = 0x70500;
    public final int syncCorpEvent = 0x70501;
    public final int checkGroupEvent = 0x70502;
    public final int updateContactsEvent = 0x70503;
    public final int updateGroupEvent = 0x70504;
    public final int checkEmployeeEvent = 0x70506;
    public final String domain;
    /**
     * Dedup keys for putInt and putLong: a key built from the corp number and id is added before
     * the event is sent, so a repeated call with the same pair returns without sending while the
     * key is in the set.
     */
    public final HashSet<String> pendingCheckKeys;
    /**
     * One session-key LiveData per corp number, created lazily by getOrCreateLiveData and filled
     * by updateCorpSession.
     */
    public final ConcurrentHashMap<String, MutableLiveData<Set<String>>> corpLiveDataMap;

    /**
     * SyncState is the only state, and it is added and made initial before start(), so every
     * message reaches its processMessage.
     */
    public CorpDataSyncService(@NonNull String domain) {
        super("SyncCorpDataService");
        this.domain = domain;
        this.pendingCheckKeys = new HashSet<>();
        this.corpLiveDataMap = new ConcurrentHashMap<>();
        SyncState syncState = new SyncState();
        addState(syncState);
        setInitialState(syncState);
        start();
    }

    /**
     * Used only for log text; an unknown code appears as UNKNOWN_EVENT_ followed by its decimal
     * value, e.g. 5 gives UNKNOWN_EVENT_5.
     */
    private String eventName(int event) {
        switch (event) {
            case syncLocalCorpEvent:
                return "EVENT_SYNC_LOCAL_CORP";
            case syncCorpEvent:
                return "EVENT_SYNC_CORP";
            case checkGroupEvent:
                return "EVENT_CHECK_GROUP";
            case updateContactsEvent:
                return "EVENT_UPDATE_CONTACTS";
            case updateGroupEvent:
                return "EVENT_UPDATE_GROUP";
            case checkEmployeeEvent:
                return "EVENT_CHECK_EMPLOYEE";
            default:
                return "UNKNOWN_EVENT_" + event;
        }
    }

    private String domainName() {
        return domain;
    }

    /**
     * The payload type must match what handleEvent casts it to for that code: CorpLiveData for the
     * two corp events and SyncRequest for all others.
     */
    public final void sendEvent(int event, @NonNull Object data) {
        logger.debug("sendEvent# event: %s", eventName(event));
        sendMessage(event, data);
    }

    /**
     * Synchronized so two callers for the same new corp number cannot each store a different
     * instance; every later call returns the same object, which is what links observers from
     * observeStringSet to the values updateCorpSession posts.
     */
    public final synchronized MutableLiveData<Set<String>> getOrCreateLiveData(@NonNull final String corpNumber) {
        MutableLiveData<Set<String>> liveData = corpLiveDataMap.get(corpNumber);
        if (liveData == null) {
            MediatorLiveData<Set<String>> mediatorLiveData = new MediatorLiveData<>();
            corpLiveDataMap.put(corpNumber, mediatorLiveData);
            liveData = mediatorLiveData;
        }
        return liveData;
    }

    @Override
    public LiveData<Corp> observeCorp(@NonNull String corpNumber) {
        // A fresh CorpLiveData per call. Its value stays unset until handleEvent runs the employee
        // and group syncs and posts the stored Corp, which is null if no row exists.
        MutableLiveData<Corp> liveData = new CorpLiveData(corpNumber);
        sendEvent(syncCorpEvent, liveData);
        return liveData;
    }

    @Override
    public void putString(@NonNull String corpNumber, String content) {
        SyncRequest request = new SyncRequest(corpNumber);
        request.setContent(content);
        sendEvent(updateContactsEvent, request);
    }

    @Override
    public LiveData<Corp> observeCorpInfo(@NonNull String corpNumber) {
        MutableLiveData<Corp> liveData = new CorpLiveData(corpNumber);
        sendEvent(syncLocalCorpEvent, liveData);
        return liveData;
    }

    @Override
    public void putInt(@NonNull String corpNumber, int userId) {
        String checkKey = "CHECK_" + corpNumber + "_USER_" + userId;
        if (pendingCheckKeys.contains(checkKey)) return;
        pendingCheckKeys.add(checkKey);
        SyncRequest request = new SyncRequest(corpNumber);
        request.addUserId(userId);
        sendEvent(checkEmployeeEvent, request);
    }

    @Override
    public void putLong(@NonNull String corpNumber, long groupId) {
        String checkKey = "CHECK_" + corpNumber + "_" + groupId;
        if (pendingCheckKeys.contains(checkKey)) return;
        pendingCheckKeys.add(checkKey);
        SyncRequest request = new SyncRequest(corpNumber);
        request.addGroupId(groupId);
        sendEvent(checkGroupEvent, request);
    }

    @Override
    public LiveData<Set<String>> observeStringSet(@NonNull String corpNumber) {
        return getOrCreateLiveData(corpNumber);
    }

    @Override
    public boolean putStringIfAbsent(@NonNull String corpNumber, String content) {
        if (!TextUtils.isEmpty(content)) {
            MutableLiveData<Set<String>> liveData = getOrCreateLiveData(corpNumber);
            Set<String> valueSet = liveData.getValue();
            if (valueSet != null) {
                return valueSet.contains(content);
            }
        }
        return false;
    }

    @Override
    public void saveString(@NonNull String corpNumber, String content) {
        SyncRequest request = new SyncRequest(corpNumber);
        request.setContent(content);
        sendEvent(updateGroupEvent, request);
    }

    /**
     * Holds all sync logic. lastGroupSyncMillis is shared between the group-list response handler
     * and the check-group throttle.
     */
    public class SyncState extends State {
        /**
         * Starts at 0, so the first check-group event sees a large gap and syncs; it is set from
         * currentTimeMillis each time a group list response is handled.
         */
        public long lastGroupSyncMillis = 0;
        @Override
        public void enter() {
            logger.info("enter#%s", getName());
        }

        @Override
        public void exit() {
            logger.debug("exit#%s", getName());
        }

        @Override
        public boolean processMessage(Message msg) {
            // handleEvent returns true only for update-contacts, check-employee and check-group.
            // The other events still do their work, then fall through to super.processMessage.
            if (!handleEvent(msg.what, msg.obj)) {
                return super.processMessage(msg);
            }
            return true;
        }

        public boolean handleEvent(int event, Object data) {
            logger.debug("handleEvent#%s", eventName(event));
            boolean isConsume = false;
            // Employees and groups are synced first, then the Corp is read and posted and session
            // keys are rebuilt. Member sync comes last because it walks the group rows stored for
            // the corp.
            if (event == syncCorpEvent) {
                CorpLiveData corpLiveData = (CorpLiveData) data;
                String corpNumber = corpLiveData.corpNumber;
                syncCorpEmployees(corpNumber);
                syncCorpGroups(corpNumber);
                Corp corp = getUserDatabase().corpDao().getCorpByNumber(corpNumber);
                corpLiveData.postValue(corp);
                updateCorpSession(corpNumber);
                syncCorpGroupMembers(corpNumber);
            } else if (event == syncLocalCorpEvent) {
                CorpLiveData corpLiveData = (CorpLiveData) data;
                String corpNumber = corpLiveData.corpNumber;
                Corp corp = getUserDatabase().corpDao().getCorpByNumber(corpNumber);
                corpLiveData.postValue(corp);
                updateCorpSession(corpNumber);
            } else if (event == updateContactsEvent) {
                SyncRequest syncRequest = (SyncRequest) data;
                isConsume = true;
                String corpNumber = syncRequest.corpNumber;
                String content = syncRequest.content;
                parseAddressList(corpNumber, content);
                updateCorpSession(corpNumber);
            } else if (event == checkEmployeeEvent) {
                SyncRequest syncRequest = (SyncRequest) data;
                isConsume = true;
                String corpNumber = syncRequest.corpNumber;
                Set<Long> userIds = syncRequest.userIds;
                // Collects ids with no stored User; the log shows the nick for found users and xxx
                // for missing ones.
                Set<Long> checkSet = new HashSet<>();
                for(Long userId : userIds) {
                    User cachedUser = getUserDatabase().userDao().getUser(userId.intValue());
                    if (cachedUser == null) {
                        checkSet.add(userId);
                    }
                    logger.debug("checkEmployee:[%s, id:%s] ", cachedUser == null ? "xxx" : cachedUser.getNick(), userId);
                }
                boolean checkUpdate = !checkSet.isEmpty();
            } else if (event == checkGroupEvent) {
                SyncRequest syncRequest = (SyncRequest) data;
                isConsume = true;
                String corpNumber = syncRequest.corpNumber;
                Set<Long> groupIds = syncRequest.userIds;
                Iterator<Long> it = groupIds.iterator();
                while (it.hasNext()) {
                    long groupId = it.next();
                    CorpGroup corpGroup = getUserDatabase().corpGroupDao().getCorpGroup(groupId);
                    if (corpGroup != null) {
                        it.remove(); //本地已经有该群，可以剔除
                    }
                }
                // Only ids with no stored group remain here; a resync runs if any remain and the
                // gap since the last group response is large enough.
                if (!groupIds.isEmpty()) {
                    //check group update
                    long checkInterval = Math.abs(currentTimeMillis() - lastGroupSyncMillis);
                    logger.debug("checkGroupInterval: %s", checkInterval);
                    if (checkInterval > 300) {
                        syncCorpGroups(corpNumber);
                        updateCorpSession(corpNumber);
                        //request sync members
                        syncCorpGroupMembers(corpNumber);
                    }
                }
            } else if (event == updateGroupEvent) {
                // isConsume stays false for this event, so processMessage also passes it to super
                // after the group is stored.
                SyncRequest syncRequest = (SyncRequest) data;
                String corpNumber = syncRequest.corpNumber;
                String content = syncRequest.content;
                updateGroup(corpNumber, content);
                updateCorpSession(corpNumber);
            }
            return isConsume;
        }

        /**
         * Skips the request only when the server version is positive and equals the local one.
         * With no stored Corp, server is -1 and local 0, so the request is sent with version 0; 4
         * and 4 return; 0 and 0 still request. The response body goes to parseAddressList.
         */
        public final void syncCorpEmployees(@NonNull final String corpNumber) {
            Corp corp = getUserDatabase().corpDao().getCorpByNumber(corpNumber);
            long serverVersion = corp == null ? -1 : corp.getMemberVersion();
            long localVersion = corp == null ? 0 : corp.getCurrentMemberVersion();
            logger.debug("syncCorpEmployee#corp[%s, %s], ver[%s, %s], ", corp == null ? "xxx" : corp.getName(), corpNumber, localVersion, serverVersion);
            if (serverVersion > 0 && serverVersion == localVersion) return;
            new ApiRequest(domainName() + "/v2/corp/app/address/sync-address-list")
                    .addParam("org_num", corpNumber)
                    .addParam("version", localVersion)
                    .getResponse(data -> parseAddressList(corpNumber, data));
        }

        /**
         * Rebuilds the set from scratch on each call from the stored groups and employees, so keys
         * for removed rows drop out. The Corp row is read only for the log line, and even an empty
         * set is posted.
         */
        public final void updateCorpSession(@NonNull final String corpNumber) {
            MutableLiveData<Set<String>> liveData = getOrCreateLiveData(corpNumber);
            Set<String> data = new HashSet<>();

            Corp corp = getUserDatabase().corpDao().getCorpByNumber(corpNumber);
            List<CorpGroup> groups = getUserDatabase().corpGroupDao().getCorpGroupsByNumber(corpNumber);
            if (groups != null) {
                for(CorpGroup group : groups) {
                    // 19: temporary group session, 18: group session
                    data.add(SessionKeyBuilder.getSessionKey(group.getGroupId(), group.isTemp() ? 19 : 18));
                }
            }
            List<Employee> employees = getUserDatabase().employeeDao().findByCorpNumber(corpNumber);
            if (employees != null) {
                for (Employee employee : employees) {
                    // 17: private session
                    data.add(SessionKeyBuilder.getSessionKey(employee.getQuanemexUserId(), 17));
                }
            }
            logger.info("updateCorpSession#corpName:%s, employeeVer:[%s, %s], groupVer:[%s, %s], \n deviceVer:[%s, %s], session size: %s", (corp==null? "xxx" : corp.getName()),
                    (corp == null ? 0 : corp.getCurrentMemberVersion()),
                    (corp == null ? 0 : corp.getMemberVersion()),
                    (corp == null ? 0 : corp.getCurrentGroupVersion()),
                    (corp == null ? 0 : corp.getGroupVersion()),
                    (corp == null ? 0 : corp.getCurrentDeviceVersion()),
                    (corp == null ? 0 : corp.getDeviceVersion()),
                    data.size());
            liveData.postValue(data);
        }

        /**
         * Uses the same skip rule as syncCorpEmployees, applied to group versions. The response
         * handler replaces the corp's stored groups with the returned list, stamps each with
         * currentTimeMillis, and records the returned version.
         */
        public final void syncCorpGroups(@NonNull final String corpNumber) {
            Corp corp = getUserDatabase().corpDao().getCorpByNumber(corpNumber);
            long serverVersion = corp == null ? -1 : corp.getGroupVersion();
            long localVersion = corp == null ? 0 : corp.getCurrentGroupVersion();
            logger.debug("syncCorpGroup#corp[%s, %s], ver[%s, %s] ", corp == null ? "xxx" : corp.getName(), corpNumber, localVersion, serverVersion);
            if (serverVersion > 0 && serverVersion == localVersion) return;
            new ApiRequest(domainName() + "/v2/corp/app/group/get-my-groups")
                    .addParam("org_num", corpNumber)
                    .getResponse(data -> {
                        lastGroupSyncMillis = currentTimeMillis();
                        // Delete comes before insert, so groups absent from the response are
                        // removed; a missing or empty groups array leaves the corp with no groups.
                        getUserDatabase().corpGroupDao().deleteByCorpNumber(corpNumber);
                        List<CorpGroup> corpGroups = new ArrayList<>();
                        JsonParser parser = new JsonParser();
                        JsonObject jsonGroup = parser.parse(data).getAsJsonObject();
                        if (jsonGroup.has("groups")) {
                            JsonArray groups = jsonGroup.getAsJsonArray("groups").getAsJsonArray();
                            for (JsonElement groupElement : groups) {
                                CorpGroup group = EnterpriseMapper.parseCorpGroup(corpNumber, groupElement.getAsJsonObject());
                                CorpGroup cachedCorpGroup = getUserDatabase().corpGroupDao().getCorpGroup(group.getGroupId());
                                group.setCurrentMemberVersion(cachedCorpGroup == null ? 0 : cachedCorpGroup.getCurrentMemberVersion());
                                group.setUpdated(currentTimeMillis());
                                corpGroups.add(group);
                            }
                        }
                        if (!corpGroups.isEmpty()) {
                            getUserDatabase().corpGroupDao().insertCorpGroups(corpGroups);
                        }
                        // The corp's group version is written even when no groups came back, so a
                        // later syncCorpGroups with matching versions skips the request.
                        long version = jsonGroup.get("version").getAsLong();
                        getUserDatabase().corpDao().updateGroupVersion(corpNumber, version);
                        logger.info("syncCorpGroup#corp[%s, %s], size: %s, updateCorpGroupVersion[%s -> %s]", (corp == null ? "xxx" : corp.getName()), corpNumber, corpGroups.size(), localVersion, version);
                        return corpGroups;
                    });
        }

        /**
         * Reads groups from the database rather than from a response, so it sees whatever rows are
         * stored when it runs; a null list syncs nothing.
         */
        public final void syncCorpGroupMembers(@NonNull final String corpNumber) {
            List<CorpGroup> groups = getUserDatabase().corpGroupDao().getCorpGroupsByNumber(corpNumber);
            if (groups != null) {
                Corp corp = getUserDatabase().corpDao().getCorpByNumber(corpNumber);
                logger.debug("syncCorpGroupMember#corp[%s, %s], size:%s", corp == null ? "xxx" : corp.getName(), corpNumber, groups.size());
                for (CorpGroup group : groups) {
                    syncGroupMembers(group);
                }
            }
        }

        /**
         * Fetches when the server member version is 0 or less or differs from the local one; e.g.
         * 5 and 5 skip, 5 and 3 fetch, 0 and 0 fetch.
         */
        public final void syncGroupMembers(@NonNull final CorpGroup corpGroup) {
            long groupId = corpGroup.getGroupId();
            long serverVersion = corpGroup.getMemberVersion();
            long localVersion = corpGroup.getCurrentMemberVersion();
            logger.debug("syncGroupMember#gourp[%s, %s], ver[%s, %s]", corpGroup.getName(), groupId, localVersion, serverVersion);
            if (serverVersion <= 0 || serverVersion != localVersion) {
                new ApiRequest(domainName() + "/v2/corp/app/group/get-member-userids")
                        .addParam("group_id", groupId)
                        .getResponse(data -> {
                            List<CorpMember> corpMembers = new ArrayList<>();
                            JsonParser parser = new JsonParser();
                            JsonObject jsonMember = parser.parse(data).getAsJsonObject();
                            // The response's version and member_ids are handed to updateMembers,
                            // which stores both.
                            long updateMemberVer = jsonMember.get("version").getAsLong();
                            JsonArray memberIds = jsonMember.getAsJsonArray("member_ids");
                            updateMembers(groupId, updateMemberVer, memberIds);
                            return corpMembers;
                        });
            }
        }


        /**
         * Replaces the group's members wholesale: every row for groupId is deleted, one CorpMember
         * per id in the array is inserted, and the group's member version is set to
         * serverMemberVer. An empty array leaves no members but still records the version. The
         * cached group is read first only to log its name and old version.
         */
        public final void updateMembers(final long groupId, final long serverMemberVer, @NonNull final JsonArray memberJsonArray) {
            CorpGroup cachedGroup = getUserDatabase().corpGroupDao().getCorpGroup(groupId);
            String groupName = cachedGroup == null ? "xxx" : cachedGroup.getName();
            long localMemberVer = cachedGroup == null ? 0 : cachedGroup.getCurrentMemberVersion();
            List<CorpMember> corpMembers = new ArrayList<>();
            for (JsonElement element : memberJsonArray) {
                corpMembers.add(EnterpriseMapper.buildCorpMember(groupId, element.getAsLong()));
            }
            int size = corpMembers.size();
            getUserDatabase().corpMemberDao().deleteByGroupId(groupId);
            if (size > 0) {
                getUserDatabase().corpMemberDao().insertCorpMembers(corpMembers);
            }
            getUserDatabase().corpGroupDao().updateMemberVersion(groupId, serverMemberVer);
            logger.info("updateMember#group[%s, %s], memberSize: %s, updateMemberVer:[%s -> %s]", groupName, groupId, size, localMemberVer, serverMemberVer);
        }

        /**
         * Returns the parsed employees, or an empty list when data is null or empty, in which case
         * nothing is written.
         */
        public final List<Employee> parseAddressList(@NonNull final String corpNumber, String data) {
            Corp corp = getUserDatabase().corpDao().getCorpByNumber(corpNumber);
            long localVersion = corp == null ? 0 : corp.getCurrentMemberVersion();
            List<Department> departments = new ArrayList<>();
            List<Employee> employeeContacts = new ArrayList<>();
            List<User> employeeUsers = new ArrayList<>();
            if (!TextUtils.isEmpty(data)) {
                JsonParser parser = new JsonParser();
                JsonObject rootObj = parser.parse(data).getAsJsonObject();
                JsonObject addrObj = rootObj.getAsJsonObject("address_list");
                if (addrObj.has("members")) {
                    JsonArray jsonEmps = addrObj.getAsJsonArray("members").getAsJsonArray();
                    for (JsonElement jsonEmp : jsonEmps) {
                        Employee employee = EnterpriseMapper.parseEmployee(jsonEmp.getAsJsonObject());
                        long quanemexUserId = employee.getQuanemexUserId();
                        // Bind phone and email come from the stored employee with the same corp
                        // and user id when one exists, replacing the parsed values; each employee
                        // is also stored as a User.
                        Employee cachedEmployee = getUserDatabase().employeeDao().findByUserId(corpNumber, quanemexUserId);
                        employee.setCorpNumber(corpNumber);
                        if (cachedEmployee != null) {
                            employee.setBindPhone(cachedEmployee.getBindPhone());
                            employee.setBindEmail(cachedEmployee.getBindEmail());
                        }
                        employee.setUpdated(currentTimeMillis());
                        employeeContacts.add(employee);
                        employeeUsers.add(EnterpriseMapper.toUser(employee));
                    }
                }
                if (addrObj.has("depts")) {
                    JsonArray jsonDepts = addrObj.getAsJsonArray("depts").getAsJsonArray();
                    for (JsonElement jsonDept : jsonDepts) {
                        Department department = EnterpriseMapper.parseDepartment(jsonDept.getAsJsonObject());
                        department.setCorpNumber(corpNumber);
                        departments.add(department);
                    }
                }

                // segment defaults to 1 when absent, and any other value marks a full list.
                // Example: segment 0 deletes all employees and departments of the corp before
                // inserting, while segment 1 or a missing field inserts without deleting.
                boolean isFullContacts = JsonHelper.getSafeInt(addrObj, "segment", 1) != 1;

                if (isFullContacts) {
                    getUserDatabase().employeeDao().deleteByCorpNumber(corpNumber);
                    getUserDatabase().departmentDao().deleteByCorpNumber(corpNumber);
                }
                if (!employeeContacts.isEmpty()) {
                    getUserDatabase().employeeDao().insertAll(employeeContacts);
                }
                if (!employeeUsers.isEmpty()) {
                    getUserDatabase().userDao().insertUserList(employeeUsers);
                }
                if (!departments.isEmpty()) {
                    getUserDatabase().departmentDao().insertAll(departments);
                }
                // The member version is written only when version is present, so a response
                // without it leaves the stored version for the next syncCorpEmployees comparison.
                if (addrObj.has("version")) {
                    int serverVersion = JsonHelper.getSafeInt(addrObj,"version", 0);
                    getUserDatabase().corpDao().updateMemberVersion(corpNumber, serverVersion);
                    logger.info("syncCorpEmployee#corp[%s, %s], updateCorpMemberVersion[%s -> %s]", corp == null ? "xxx" : corp.getName(), corpNumber, localVersion, serverVersion);
                }
                logger.info("syncCorpEmployee#corp[%s, %s], isFull: %s,  employee size: %s, department size: %s", corp == null ? "xxx" : corp.getName(), corpNumber, isFullContacts, employeeContacts.size(), departments.size());
            }
            return employeeContacts;
        }

        /**
         * Inserts the single group from the group field without deleting the corp's other groups.
         * member_ids are applied only when a group was parsed, using that group's own member
         * version as the new stored version.
         */
        public final void updateGroup(@NonNull final String corpNumber, String data) {
            if (!TextUtils.isEmpty(data)) {
                JsonObject object = new JsonParser().parse(data).getAsJsonObject();
                boolean hasGroup =object.has("group");
                CorpGroup group = null;
                if (hasGroup) {
                    group = EnterpriseMapper.parseCorpGroup(corpNumber, object.getAsJsonObject("group"));
                    CorpGroup cachedCorpGroup = getUserDatabase().corpGroupDao().getCorpGroup(group.getGroupId());
                    // Carries over the stored current member version, or 0 for a new group, which
                    // syncGroupMembers later compares with the server version.
                    group.setCurrentMemberVersion(cachedCorpGroup == null ? 0 : cachedCorpGroup.getCurrentMemberVersion());
                    group.setUpdated(currentTimeMillis());
                    getUserDatabase().corpGroupDao().insertCorpGroup(group);
                }
                boolean hasMember = object.has("member_ids");
                if (hasMember && group != null) {
                    JsonArray memberJsonArray = object.getAsJsonArray("member_ids");
                    long serverMemberVer = group.getMemberVersion();
                    long groupId = group.getGroupId();
                    updateMembers(groupId, serverMemberVer, memberJsonArray);
                }
            }
        }
    }

    /**
     * Payload for SyncRequest events: userIds carries user ids from putInt or group ids from
     * putLong, and content is never null.
     */
    public class SyncRequest {
        public final String corpNumber;
        public final Set<Long> userIds;
        public String content = "";

        public SyncRequest(String corpNumber) {
            this.corpNumber = corpNumber;
            this.userIds = new HashSet<>();
        }

        public SyncRequest addUserId(int userId) {
            // Widened to long so user ids and group ids share one set type.
            this.userIds.add((long) userId);
            return this;
        }

        public SyncRequest addGroupId(long groupId) {
            this.userIds.add(groupId);
            return this;
        }

        /**
         * Null is ignored, keeping the empty default that parseAddressList and updateGroup skip.
         */
        public SyncRequest setContent(String content) {
            if (content != null) {
                this.content = content;
            }
            return this;
        }
    }

    /**
     * Carries the corp number, so handleEvent knows which Corp to load and post from the payload
     * alone.
     */
    public class CorpLiveData extends MutableLiveData<Corp> {
        public final String corpNumber;

        public CorpLiveData(String corpNumber) {
            this.corpNumber = corpNumber;
        }
    }

    /**
     * Time from ServerTime.getServerTime(), used for update stamps and for the check-group
     * throttle.
     */
    public final long currentTimeMillis() {
        return ServerTime.getServerTime();
    }

    /**
     * Looked up on every call rather than held, so each operation uses whatever user database
     * DatabaseManager returns at that moment.
     */
    public final UserDatabase getUserDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }
}
