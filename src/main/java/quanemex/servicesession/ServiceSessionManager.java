/*
 * Keeps a local store of customer-service sessions, services, staff and users in step with a
 * server, and turns server pushes into stored notifications. Each outgoing operation hands one
 * request to the shared RequestHelper. In the async result it logs the outcome, sometimes updates
 * local state, then wraps the raw result in an OperationResult for the caller's Callback2.
 * Incoming pushes reach the NotifyHandler methods: they either save a session through
 * saveSessions, or build a ServiceNotify that saveAndNotify stores in the memory database and
 * forwards to the registered ServiceCallbacks listener. saveSessions is the central writer; it
 * compares incoming data with stored rows and reports status changes, staff-list changes and
 * inactive sessions to the listener.
 */
package quanemex.servicesession;

import androidx.annotation.NonNull;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.data.api.db.memory.MemoryDatabase;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.business.BusinessSessionHelper;
import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.business.ServiceNotify;
import com.melvabex.sdk.api.business.ServiceSession;
import com.melvabex.sdk.api.business.Staff;
import com.melvabex.sdk.api.business.VIMServiceSession;
import com.melvabex.sdk.api.business.VIMStaff;
import com.melvabex.sdk.api.user.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import quanemex.database.AppSession;
import quanemex.database.DatabaseManager;
import quanemex.proto.CacheProto;
import quanemex.proto.ChatProto;
import quanemex.request.NotifyHandler;
import quanemex.request.RequestHelper;
import quanemex.sdk.SdkFactory;
import quanemex.service.GroupApi;
import quanemex.service.ServiceCallbacks;
import quanemex.storage.Callback2;
import quanemex.storage.OperationResult;
import quanemex.util2.CommonUtils;
import quanemex.util2.Logger2;

public class ServiceSessionManager extends AppSession implements GroupApi, NotifyHandler {

    public final Logger2 logger = Logger2.getInstance();
    /**
     * Stays null until registerNotify is called; while it is null, notifies are still stored but
     * nobody is told about them.
     */
    public ServiceCallbacks listener;
    /**
     * Session ids queued by queryStaffsByGroup; only disconnect drains and clears this set.
     */
    public final Set<Long> pendingSessionIds = new HashSet<>();
    public final RequestHelper requestHelper = SdkFactory.getInstance().createRequestHelper();

    public ServiceSessionManager() {
        super();
        // Registers this instance as the helper's notify handler, so server pushes can be
        // delivered to the on* methods of this class.
        requestHelper.setNotifyHandler(this);
    }

    /**
     * Looked up on every call rather than cached, so writes go to whatever user database
     * DatabaseManager returns at that moment.
     */
    private UserDatabase userDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    @Override
    public void onExitSession(CacheProto.NtfExitSession ntfExitSession) {
        long sessionId = ntfExitSession.getValue3();
        int customerId = ntfExitSession.getCount();
        // The customer id is compared with getCurrentUserId(). The result is only logged and does
        // not change the notify.
        boolean isLoginIdExit = customerId == getCurrentUserId();
        logger.info("onExitSession#sessionId: %s, staffId: %s, isLoginIdExit: %s", sessionId, customerId, isLoginIdExit);
        // Type 2 is the notify type this class uses for exits; the other handlers use 1 for
        // accept, 3 for close, 4 for session invite, 5 for an answered invite and 6 for removed
        // staff.
        ServiceNotify serviceNotify = buildServiceNotify(sessionId, customerId, 2);
        saveAndNotify(serviceNotify);
    }

    /**
     * Saves each entry's user first, so the staff id is the stored user's id. An optional value is
     * read only when its paired has-flag is set; otherwise it is 0, and the created time is the
     * current time. A null or empty list returns an empty list and writes nothing.
     */
    public final List<Staff> saveStaffList(int serviceId, List<CacheProto.Entry> staffList) {
        int staffSize = staffList == null ? 0 : staffList.size();
        List<Staff> result = new ArrayList<>();
        if (staffSize > 0) {
            for (CacheProto.Entry staffEntry: staffList) {
                User user = saveUser(staffEntry.getKey());
                Staff staff = new Staff();
                staff.setServiceId(serviceId);
                staff.setStaffId(user.getUserId());
                staff.setType(staffEntry.hasIndex() ? staffEntry.getIndex(): 0);
                staff.setAdmin(staffEntry.hasStamp() ? staffEntry.getIdValue() : 0);
                staff.setStaffClass(staffEntry.hasLimit3() ? staffEntry.getLimit3() : 0);
                staff.setOperator(staffEntry.hasRange() ? staffEntry.getKind() : 0);
                staff.setCreatedTime(staffEntry.hasMeta() ? staffEntry.getStamp() : getCurrentTime());
                result.add(staff);
            }
            if (result.size() > 0) {
                // All staff rows go in one batch insert after the loop, not one insert per entry.
                userDatabase().staffDao().insertStaffs(result);
            }
        }
        return result;
    }

    public final Staff saveStaff(int serviceId, @NonNull CacheProto.Entry staffEntry) {
        // get(0) cannot fail here, because a one-entry list always yields exactly one Staff.
        return saveStaffList(serviceId, Collections.singletonList(staffEntry)).get(0);
    }

    /**
     * Keeps the input order. A null or empty list gives an empty list, never null.
     */
    public final List<Integer> toStaffIds(List<Staff> staffList) {
        List<Integer> staffIds = new ArrayList<>();
        if (staffList != null && staffList.size() > 0) {
            for (Staff staff: staffList) {
                staffIds.add(staff.getStaffId());
            }
        }
        return staffIds;
    }

    @Override
    public void queryStaffInfo(int serviceId, Callback2 callback) {
        // Sends an exit-staff request for the service and changes no local data, whatever the
        // result.
        requestHelper.exitStaff(serviceId, (result) -> {
            logger.info("staffExit#serviceId: %s, success: %s", serviceId, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void inviteMembers(long sessionId, Set<Integer> staffIdSet, String describe, Callback2 callback) {
        // staffIdSet must be non-null, because its size is read in the result lambda.
        requestHelper.inviteSessionStaffs(sessionId, staffIdSet, describe, (result) -> {
            logger.info("sessionInvite#sessionId: %s,id size: %s, success: %s",sessionId, staffIdSet.size(), result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void removeFriends(Set<Long> sessionIdSet, Callback2 callback) {
        // Fetches the given sessions from the server and saves those it returns. Any requested id
        // the server leaves out is closed locally. For example, a request for {1, 2, 3} that
        // returns sessions 1 and 3 leaves {2}, so markSessionClosed(2) runs. On failure nothing is
        // saved or closed, but the callback still gets the result.
        requestHelper.getSessions(sessionIdSet, (getSessionResult) -> {
            // A copy, so removing returned ids never changes the caller's set.
            Set<Long> remainIdSet = new HashSet<>(sessionIdSet);
            int serviceCount = 0;
            if (getSessionResult.isSuccess()) {
                CacheProto.GetSessionResponse pageList = getSessionResult.getData();
                serviceCount = pageList.getEntriesCount2();
                if (serviceCount > 0) {
                    List<ServiceSession> serviceSessionList = saveSessions(pageList.getEntriesList2());
                    for (ServiceSession session : serviceSessionList) {
                        long sessionId = SessionKeyBuilder.getSessionId(session.getSessionKey());
                        remainIdSet.remove(sessionId);
                    }
                }
                // Sessions the server did not return are marked closed locally
                if (remainIdSet.size() > 0) {
                    for (long remainSessionId : remainIdSet) {
                        markSessionClosed(remainSessionId);
                    }
                }
            }
            logger.info("getSession#id size: %s, updateServiceSessionSize: %s",sessionIdSet.size(), serviceCount);
            if (callback != null) {
                callback.onResult(new OperationResult<>(getSessionResult));
            }
        });
    }

    @Override
    public void queryGroupInfo(long sessionId, Callback2 callback) {
        // Sends an exit-session request. Result code 11000 is handled like success for local
        // closing.
        requestHelper.exitSession(sessionId, (result) -> {
            logger.info("exitSession#sessionId %s, success: %s", sessionId, result.isSuccess());
            if (result.isSuccess() || result.getResultCode() == 11000) {
                markSessionClosed(sessionId);
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void updateGroupStatus(int serviceId, int staffId, int status, Callback2 callback) {
        // Passes the answer status straight to the server and keeps no local record of it.
        requestHelper.answerStaffInvite(serviceId, staffId, status, (result) -> {
            logger.info("answerJoinStaffInvite#serviceId: %s, invitorId: %s, status: %s, result success: %s",serviceId, staffId, status, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void kickMembers(int serviceId, Set<Integer> staffIdSet, String describe, Callback2 callback) {
        // Sends a staff invite for the service with the given ids and description.
        requestHelper.inviteStaffs(serviceId, staffIdSet, describe, (result) -> {
            logger.info("inviteJoinStaff#serviceId: %s, size: %s, result success: %s", serviceId, staffIdSet.size(), result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void setMemberRole(long sessionId, int status, Callback2 callback) {
        requestHelper.answerSessionInvite(sessionId, status, (result) -> {
            logger.info("answerSessionInvite#sessionId: %s, status: %s, success: %s",sessionId, status, result.isSuccess());
            if (result.isSuccess()) {
                // Type 8 is the session type this class uses for every service session key.
                String sessionKey = SessionKeyBuilder.getSessionKey(sessionId, 8);
                // On success, the stored notify rows for this session key in the memory database
                // are set to status 4.
                memoryDatabase().serviceNotifyDao().updateStatus(sessionKey, 4);
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void setGroupState(int serviceId, int staffId, Callback2 callback) {
        // Deletes on the server only; the local staff row is left as it is.
        requestHelper.deleteStaff(serviceId, staffId, (result) -> {
            logger.info("deleteStaff#serviceId: %s, userId: %s, success: %s", serviceId, staffId, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void queryMemberVersion(long version, Callback2<Long> callback) {
        // The version passed on is the server's value on success and 0 on failure. For example, a
        // request with version 5 that succeeds with server value 9 gives the callback 9.
        requestHelper.getStaffInvites(version, (getStaffInviteResult) -> {
            long latestVersion = 0L;
            int inviteSize = 0;
            if (getStaffInviteResult.isSuccess()) {
                latestVersion = getStaffInviteResult.getData().getValue();
            }
            logger.info("getJoinStaffInviteList#latestUpdated:[%s -> %s], size: %s",version, latestVersion, inviteSize);
            if (callback != null) {
                callback.onResult(new OperationResult<>(getStaffInviteResult, latestVersion));
            }
        });
    }

    public final void saveAndNotify(@NonNull ServiceNotify serviceNotify) {
        // The generated row id is written back before the listener runs, so the listener sees the
        // stored id.
        long notifyId = memoryDatabase().serviceNotifyDao().insert(serviceNotify);
        serviceNotify.setId(notifyId);
        if (listener != null) {
            listener.onServiceNotify(serviceNotify);
        }
    }

    @Override
    public void queryGroupMembers(long sessionId, Callback2 callback) {
        // Sends a close-session request. As in queryGroupInfo, success or code 11000 closes the
        // session locally.
        requestHelper.closeSession(sessionId, (result) -> {
            logger.info("closeSession#sessionId %s, success: %s", sessionId, result.isSuccess());
            if (result.isSuccess() || result.getResultCode() == 11000) {
                markSessionClosed(sessionId);
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    /**
     * Returns the converted User that was inserted, not a copy read back from the database.
     */
    public final User saveUser(@NonNull ChatProto.UserInfo customer) {
        User value = toUser(customer);
        userDatabase().userDao().insertUsers(value);
        return value;
    }

    public final List<ServiceSession> saveSessions(List<CacheProto.PageEntry> pageEntries) {
        List<ServiceSession> serviceSessionList = new ArrayList<>();
        List<String> updateSessionList = new ArrayList<>();
        List<String> deleteSessionList = new ArrayList<>();
        // Maps a session key to its new staff ids, only where they differ from the stored list.
        HashMap<String, List<Integer>> hashMap = new HashMap<>();
        if (pageEntries != null && pageEntries.size() > 0) {
            for (CacheProto.PageEntry pageEntry : pageEntries) {
                Service service = saveService(pageEntry.getMeta2());
                User customer = saveCustomer(pageEntry.getData());
                // The session id is derived from the service id and customer id, not read from the
                // entry.
                long sessionId = BusinessSessionHelper.getBusinessSessionId(service.getServiceId(), customer.getUserId());
                String sessionKey = SessionKeyBuilder.getSessionKey(sessionId, 8);
                List<Staff> staffList = saveStaffList(service.getServiceId(), pageEntry.getEntriesList());
                List<Integer> staffIds = toStaffIds(staffList);
                // The login user is taken to be part of the session when any staff id or the
                // customer id equals getCurrentUserId().
                boolean isLoginIdTake = staffIds.contains(getCurrentUserId());
                boolean isCustomerLoginId = customer.getUserId() == getCurrentUserId();
                boolean isLoginIdExist = isCustomerLoginId || isLoginIdTake;
                int status = pageEntry.getCustomerRole();
                // An active session that does not involve the login user is stored with status 3
                if (!isLoginIdExist && BusinessSessionHelper.isSessionActive(status)) {
                    status = 3;
                }
                String extra = pageEntry.hasHeader() ? pageEntry.getName3() : "";
                // The stored row is read before the batch insert at the end overwrites it. That
                // order is what lets the old status and staff list be compared.
                ServiceSession localSession = userDatabase().serviceSessionDao().getSessionByKey(sessionKey);
                // With no stored session, the last status counts as 3. So a new session that
                // arrives with status 3 is not reported as updated, while any other status is.
                int lastStatus =  localSession == null ? 3 :localSession.getStatus();
                if (status != lastStatus) {
                    updateSessionList.add(sessionKey);
                }
                // Sessions whose final status is inactive are collected for onUserIds, whether or
                // not their status changed.
                if (!BusinessSessionHelper.isSessionActive(status)) {
                    deleteSessionList.add(sessionKey);
                }
                List<Integer> localStaffIds = localSession == null ? null :localSession.getStaffIds();
                // A null stored list is passed through as is; its result decides whether this key
                // goes into hashMap.
                if (!CommonUtils.hasSameElements(staffIds, localStaffIds)) {
                    hashMap.put(sessionKey, staffIds);
                }
                ServiceSession serviceSession = new ServiceSession();
                serviceSession.setServiceId(service.getServiceId());
                serviceSession.setCustomerId(customer.getUserId());
                serviceSession.setSessionKey(sessionKey);
                serviceSession.setStaffIds(staffIds);
                serviceSession.setStatus(status);
                serviceSession.setExtra(extra);
                serviceSession.setCreateTime(pageEntry.getStamp());
                serviceSession.setUpdateTime(pageEntry.getExpiry());
                serviceSessionList.add(serviceSession);
            }
        }
        int sessionSize = serviceSessionList.size();
        if (sessionSize > 0) {
            // All sessions are written in one batch insert, only after every comparison above is
            // done.
            userDatabase().serviceSessionDao().insertSessions(serviceSessionList);
        }
        if (listener != null) {
            // onUsersLoaded and onGroupNumbers are called even when their collections are empty;
            // onUserIds is called only when at least one session is inactive.
            listener.onUsersLoaded(updateSessionList);
            listener.onGroupNumbers(hashMap);
            if (!deleteSessionList.isEmpty()) {
                listener.onUserIds(deleteSessionList);
            }
        }
        return serviceSessionList;
    }

    public final ServiceSession saveSession(@NonNull CacheProto.PageEntry pageEntry) {
        // get(0) cannot fail here, because one page entry always yields one ServiceSession.
        return saveSessions(Collections.singletonList(pageEntry)).get(0);
    }

    /**
     * Status 3 is the closed status throughout this class. The store is written and onUsersLoaded
     * called only when a stored session exists and is not already 3; a missing session writes
     * nothing.
     */
    public final void markSessionClosed(long sessionId) {
        String sessionKey = SessionKeyBuilder.getSessionKey(sessionId, 8);
        ServiceSession localSession = userDatabase().serviceSessionDao().getSessionByKey(sessionKey);
        if (localSession != null) {
            int status = localSession.getStatus();
            if (3 != status) {
               logger.info("updateServiceSessionStatus#SessionKey: %s, status:[%s -> %s]", sessionKey, status, 3);
               userDatabase().serviceSessionDao().updateStatus(sessionKey, 3);
                if (listener != null) {
                    listener.onUsersLoaded(Collections.singletonList(sessionKey));
                }
            }
        }
        // This runs whether or not a stored session was found. The key goes to onUserIds when
        // BusinessSessionHelper reports status 3 as inactive.
        if (!BusinessSessionHelper.isSessionActive(3)) {
            if (listener != null) {
                listener.onUserIds(Collections.singletonList(sessionKey));
            }
        }
    }

    /**
     * Notifies are kept in this memory database, while services, users, staff and sessions go to
     * the user database.
     */
    public final MemoryDatabase memoryDatabase() {
        return DatabaseManager.getInstance().getMemoryDatabase();
    }

    @Override
    public void onAnswerSessionInvite(CacheProto.album ntfAnswerSessionInvite) {
        long sessionId = ntfAnswerSessionInvite.getTimestamp();
        CacheProto.Entry staffEntry = ntfAnswerSessionInvite.getDetail();
        // The service id is derived from the session id. The staff is saved before
        // buildServiceNotify so its lookup can find the staff's name and avatar.
        Staff staff = saveStaff(BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId), staffEntry);
        int staffId = staff.getStaffId();
        int status = ntfAnswerSessionInvite.getPriority();
        logger.info("onAnswerSessionInvite#staff id: %s answer session(%s) invite %s", staffId, sessionId, status);
        ServiceNotify serviceNotify = buildServiceNotify(sessionId, staffId, 5);
        serviceNotify.setAnswerInviteStatus(status);
        saveAndNotify(serviceNotify);
    }

    @Override
    public void onRemoveSessionStaff(CacheProto.NtfRemoveSessionStaff ntfRemoveSessionStaff) {
        long sessionId = ntfRemoveSessionStaff.getSessionId();
        logger.info("onRemoveSessionStaff#sessionId: %s", sessionId);
        // Passes -1 as the staff id, so no staff lookup is done.
        ServiceNotify serviceNotify = buildServiceNotify(sessionId, -1, 6);
        saveAndNotify(serviceNotify);
    }

    @Override
    public void customActiveSession(long sessionId, String groupName, Callback2 callback) {
        // Sends a session activation with the given name as content; there is no local change.
        requestHelper.activateSession(sessionId, groupName, (result) -> {
            logger.info("customActiveSession#sessionId: %s, content: %s, success: %s", sessionId, groupName, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void registerNotify(ServiceCallbacks callback) {
        // Replaces any earlier listener; passing null stops forwarding.
        listener = callback;
    }

    public final User saveCustomer(@NonNull CacheProto.ItemInfo customer) {
        // Unwraps the nested user info and saves it through saveUser.
        return saveUser(customer.getValue());
    }

    @Override
    public void onAnswerStaffInvite(CacheProto.Geometry ntfAnswerStaffInvite) {
        // do nothing
    }

    @Override
    public void onCloseSession(CacheProto.NtfCloseSession ntfCloseSession) {
        long sessionId = ntfCloseSession.getValue3();
        // The count field is used as the staff id for the close notify.
        int staffId = ntfCloseSession.getCount();
        logger.info("onCloseSession#sessionId: %s, staffId: %s", sessionId, staffId);
        ServiceNotify serviceNotify = buildServiceNotify(sessionId, staffId, 3);
        saveAndNotify(serviceNotify);
    }

    @Override
    public void queryStaffsByGroup(long sessionId) {
        // Only queues the id; no request is sent until disconnect drains the queue. A repeated id
        // collapses into one entry.
        pendingSessionIds.add(sessionId);
    }

    @Override
    public void disconnect() {
        // Collects the ids of every stored service session, plus every type-8 key in the general
        // session list. The set removes ids that appear in both.
        List<String> serviceSessionKeys = userDatabase().serviceSessionDao().getAllSessionKeys();
        if (serviceSessionKeys != null) {
            for (String sessionKey : serviceSessionKeys) {
                queryStaffsByGroup(SessionKeyBuilder.getSessionId(sessionKey));
            }
        }
        List<String> sessionKeys = userDatabase().sessionDao().getSortedSessionKeys();
        if (sessionKeys != null) {
            for (String sessionKey : sessionKeys) {
                if (SessionKeyBuilder.getSessionType(sessionKey) == 8) {
                    queryStaffsByGroup(SessionKeyBuilder.getSessionId(sessionKey));
                }
            }
        }
        logger.debug("syncServiceSession#size: %s", pendingSessionIds.size());
        if (pendingSessionIds.size() > 0) {
            // Copying and then clearing means ids queued while the request is in flight land in a
            // fresh set and wait for the next call.
            HashSet<Long> syncSet = new HashSet<>(pendingSessionIds);
            pendingSessionIds.clear();
            // Passes a null callback, so only the local saving and closing inside removeFriends
            // take effect.
            removeFriends(syncSet, null);
        }
    }

    @Override
    public void queryGroupNotice(long sessionId, Callback2 callback) {
        requestHelper.acceptSession(sessionId, (result) -> {
            logger.info("acceptSession#sessionId %s, success: %s", sessionId, result.isSuccess());
            // Unlike exit and close, a successful accept does not close the session; only code
            // 11000 marks it closed.
            if (result.getResultCode() == 11000) {
                markSessionClosed(sessionId);
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    /**
     * Intro and url fall back to an empty string when their has-flags are unset, and the created
     * time falls back to now. The service is inserted on every call and the built object is
     * returned.
     */
    public final Service saveService(@NonNull CacheProto.Record2 serviceRecord) {
        Service service = new Service();
        service.setServiceId(serviceRecord.getLimit());
        service.setName(serviceRecord.getName());
        service.setAvatar(serviceRecord.getComment());
        service.setNumber(serviceRecord.getLabel());
        service.setServiceType(serviceRecord.getIndex());
        service.setServiceClass(serviceRecord.getLimit3());
        service.setIntro(serviceRecord.hasMeta2() ? serviceRecord.getNote(): "");
        service.setUrl(serviceRecord.hasLabel() ? serviceRecord.getAlias(): "");
        service.setCreateTime(serviceRecord.hasMeta() ? serviceRecord.getStamp() : getCurrentTime());
        userDatabase().serviceDao().insertServices(Collections.singletonList(service));
        return service;
    }

    /**
     * Names and avatars are copied from the stored session and staff at build time. When a row is
     * missing, those fields stay unset and the notify is still built.
     */
    public final ServiceNotify buildServiceNotify(long sessionId, int staffId, int type) {
        ServiceNotify notify = new ServiceNotify();
        int serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
        String sessionKey = SessionKeyBuilder.getSessionKey(sessionId, 8);
        notify.setSessionKey(sessionKey);
        notify.setType(type);
        notify.setServiceId(serviceId);
        VIMServiceSession serviceSession = userDatabase().serviceSessionDao().getSessionByKey(sessionKey);
        if (serviceSession != null) {
            notify.setServiceName(serviceSession.getServiceName());
            notify.setServiceAvatar(serviceSession.getServiceAvatar());
            notify.setCustomerName(serviceSession.getCustomerName());
            notify.setCustomerAvatar(serviceSession.getCustomerAvatar());
        }
        notify.setStaffId(staffId);
        // -1 means the notify has no staff
        if (staffId != -1) {
            VIMStaff staff = userDatabase().staffDao().getStaff(serviceId, staffId);
            if (staff != null) {
                notify.setStaffName(staff.getName());
                notify.setStaffAvatar(staff.getAvatar());
            }
        }
        // The created time is local time when built, not a server timestamp.
        notify.setCreateTime(getCurrentTime());
        return notify;
    }

    @Override
    public void queryStaffList(int serviceId, int staffClass, int pageIndex, int pageSize, Callback2<List<VIMStaff>> callback) {
        requestHelper.searchStaffs(serviceId, staffClass, pageIndex, pageSize, (getStaffsResult) -> {
            // On failure this stays empty, so the local lookup below is run with no ids.
            List<Integer> staffIds = new ArrayList<>();
            int staffSize = 0;
            if (getStaffsResult.isSuccess()) {
                CacheProto.SearchStaffsResponse pageList = getStaffsResult.getData();
                staffSize = pageList.getItemCount();
                if (staffSize > 0) {
                    List<Staff> staffList = saveStaffList(serviceId, pageList.getItemList());
                    staffIds.addAll(toStaffIds(staffList));
                }
            }
            logger.info("searchStaff#serviceId: %s, classType: %s, pageIndex: %s, pageSize: %s, size: %s",
                    serviceId, staffClass, pageIndex, pageSize, staffSize);
            if (callback != null) {
                // The callback gets the rows read back from the local store, not the objects just
                // built. The read happens only when a callback is given.
                List<VIMStaff> localStaffs = userDatabase().staffDao().getStaffsByIds(serviceId, staffIds);
                callback.onResult(new OperationResult<>(getStaffsResult, localStaffs));
            }
        });
    }

    @Override
    public void onSessionChange(CacheProto.NtfSessionChange ntfSessionChange) {
        // Stores nothing in the memory database; the listener hears of the change only through
        // saveSessions.
        saveSession(ntfSessionChange.getInfo());
    }

    @Override
    public void onAcceptSession(CacheProto.Usage ntfAcceptSession) {
        long sessionId = ntfAcceptSession.getTimestamp();
        // The size field is read as the customer id, and it is passed as the staff id of the
        // notify.
        int customerId = ntfAcceptSession.getSize();
        logger.info("onAcceptSession#sessionId: %s, staffId: %s", sessionId, customerId);
        ServiceNotify serviceNotify = buildServiceNotify(sessionId, customerId, 1);
        saveAndNotify(serviceNotify);
    }

    @Override
    public void updateStaffs(long sessionId, Set<Integer> staffIdSet, Callback2 callback) {
        // Asks the server to remove these staff ids from the session; no local change is made.
        requestHelper.removeSessionStaffs(sessionId, staffIdSet, (result) -> {
            logger.info("removeSessionStaff#sessionId: %s,id size: %s, success: %s",sessionId, staffIdSet.size(), result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void onStaffInvite(CacheProto.NtfStaffInvite ntfStaffInvite) {
        // Saves the service and staff, then calls the listener directly; no ServiceNotify is
        // stored for a staff invite.
        CacheProto.Field2 serviceSession = ntfStaffInvite.getInfo();
        Service service = saveService(serviceSession.getMeta2());
        Staff staff = saveStaff(service.getServiceId(), serviceSession.getItem());
        String extra = serviceSession.hasName3() ? serviceSession.getName2() : "";
        logger.info("onStaffInvite#[%s, id: %s], staff id: %s", service.getName(), service.getServiceId(), staff.getStaffId());
        if (listener != null) {
            listener.onServiceStaff(service, staff, extra);
        }
    }

    @Override
    public void onSessionInvite(CacheProto.NtfSessionInvite ntfSessionInvite) {
        // The session is saved first, so buildServiceNotify can copy names and avatars from the
        // stored row.
        ServiceSession serviceSession = saveSession(ntfSessionInvite.getInfo());
        long sessionId = SessionKeyBuilder.getSessionId(serviceSession.getSessionKey());
        String invitorName = ntfSessionInvite.hasValueString() ? ntfSessionInvite.getValue() : "";
        logger.info("onSessionInvite#session : %s", serviceSession.getSessionKey());
        ServiceNotify serviceNotify = buildServiceNotify(sessionId, -1, 4);
        // The inviter's name, or an empty string when it is absent, is kept as the invite
        // description.
        serviceNotify.setInviteDescribe(invitorName);
        saveAndNotify(serviceNotify);
    }
}
