/*
 * Exposes business-service session actions and taxi order actions to callers as LiveData, and
 * keeps local service data in step with repository callbacks. Order and service endpoints are web
 * calls on getServerAddress, built either with WebApi.WebApiBuilder or with
 * getAccount().loadWebApiResponse mapped through Transformations. Session actions first check that
 * the key is of type 8 and then call sessionRepository; other keys get a -125 result. Callbacks
 * that arrive through the registration made in the constructor write to the user database:
 * member-change messages, new customer sessions and deletion of released sessions. Service
 * notifications pass through the event bus, and an alarm-driven id stream deletes stored
 * notifications while deleteServiceObserver is attached between onStart2 and onResume.
 */
package quanemex.business;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.business.AppointOrder;
import com.melvabex.sdk.api.business.AppointOrderStatistic;
import com.melvabex.sdk.api.business.BusinessSessionHelper;
import com.melvabex.sdk.api.business.ScheduledBus;
import com.melvabex.sdk.api.business.ScheduledBusOrder;
import com.melvabex.sdk.api.business.SearchStaffResult;
import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.business.ServiceNotify;
import com.melvabex.sdk.api.business.ServiceSession;
import com.melvabex.sdk.api.business.Staff;
import com.melvabex.sdk.api.business.VIMServiceNotify;
import com.melvabex.sdk.api.business.VIMServiceSession;
import com.melvabex.sdk.api.business.VIMStaff;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.session.message.ContentMessage;
import com.melvabex.sdk.api.session.message.MemberChangeMessage;
import com.melvabex.sdk.api.session.message.SystemMessage;
import com.melvabex.sdk.api.system.OrderChangedNotification;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.quanemex.sdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import quanemex.alarm.AlarmScheduler;
import quanemex.bluetooth.SessionRecord;
import quanemex.database.AppContext;
import quanemex.message4.Message2;
import quanemex.session2.MessageConverter;
import quanemex.service.GroupApi;
import quanemex.service.ServiceCallbacks;
import quanemex.service2.ServiceFacade;
import quanemex.executor.AppExecutors;
import quanemex.util2.Logger2;
import quanemex.common2.WebApi;

/**
 * Bridges business service sessions and taxi order endpoints. Session operations for type 8 keys
 * go through the repository. Order and service actions are HTTP calls built on getServerAddress. Local
 * service sessions and stored services are kept in step with callbacks from the repository.
 */
public class ServiceSessionManager extends ServiceFacade implements OrderBusinessService, ServiceCallbacks {

    public final Logger2 logger = Logger2.getInstance();
    /**
     * Service ids that updateWaitCount has already handled. Once an id is in the set, later calls
     * for it do nothing, even if the first lookup failed.
     */
    public final HashSet<Integer> requestedServiceIds = new HashSet<>();
    /**
     * Receives the local id of a stored service notify and deletes that row from the memory
     * database on the shared executor. The try only covers submitting the task, so an exception
     * thrown by deleteById happens on the executor thread and is not logged here.
     */
    public final Observer<Long> deleteServiceObserver = (delayLocalId) -> {
        try {
            AppExecutors.executor().execute(() -> getMemoryDatabase().serviceNotifyDao().deleteById(delayLocalId));
        } catch (Exception e) {
            logger.error("delServiceNotifyObserver#ex: %s", e);
        }
    };

    /**
     * The repository that carries all type-8 session operations. The constructor registers this
     * instance as its callback target.
     */
    public final GroupApi sessionRepository = AppContext.getInstance().getGroupApi();
    /**
     * Uses the same key string that onServiceNotify passes to AlarmScheduler, and carries Long
     * notify ids to deleteServiceObserver.
     */
    public final Observable<Long> deleteSessionObservable = getEventBus()
        .getObservable("business.delete.service.session.notify.key", Long.class);

    /**
     * Holds the ids of the services from the last non-empty syncConsultServiceList response.
     * getCountsLiveData exposes it. An empty response leaves the previous value in place.
     */
    public final MutableLiveData<List<Integer>> consultServiceIds = new MediatorLiveData<>();

    /**
     * Registration happens at construction, so repository callbacks such as onGroupNumbers,
     * onSessionNotify, onUsersLoaded and onUserIds can reach this object for as long as the
     * repository keeps it.
     */
    public ServiceSessionManager(VIMService service) {
        super(service);
        sessionRepository.registerNotify(this);
    }

    @Override
    public void onOrderChanged(@NonNull OrderChangedNotification orderChangedNotification) {
        // Forwards to the shared OrderStatisticLiveData singleton. The appoint-order list loaders
        // and loadAppointOrderStatistic use the same instance.
        OrderStatisticLiveData.getInstance().onOrderChanged(orderChangedNotification);
    }

    @Override
    public void onStart2() {
        super.onStart2();
        // observeForever has no lifecycle owner, so the observer stays attached until onResume
        // removes it. A second onStart2 without an onResume in between attaches it again.
        deleteSessionObservable.observeForever(deleteServiceObserver);
    }

    @Override
    public void onResume() {
        // The observer is detached and the shared order statistic is reset before the superclass
        // runs its own onResume work.
        deleteSessionObservable.removeObserver(deleteServiceObserver);
        OrderStatisticLiveData.getInstance().resetStatistic();
        super.onResume();
    }

    /**
     * loadMapped hands the response body to BusinessJsonParser.parseScheduledBusOrders and wraps
     * the parsed list in the result.
     */
    public LiveData<VIMResult<List<ScheduledBusOrder>>> loadCarpoolRealtimeOrders() {
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/taxi/client/driver/get-carpool-realtime-orders")
            .loadMapped(BusinessJsonParser::parseScheduledBusOrders);
    }

    /**
     * Fetches the customer-service list, stores it and publishes the ids, and the result carries
     * the count. For example, services with ids 5, 7 and 9 are inserted, [5, 7, 9] is posted, and
     * the result is 3. Zero services means nothing is stored or posted, and the result is 0.
     */
    public final LiveData<VIMResult<Integer>> syncConsultServiceList() {
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/business/service/get-customer-service-list")
                .loadAsync((jsonObject) -> {
                    List<Service> services = BusinessJsonParser.parseServices(jsonObject);
                    int size = services.size();
                    logger.debug("syncConsultServiceList#size: %s", size);
                    if (size > 0) {
                        getUserDatabase().serviceDao().insertServices(services);
                        List<Integer> consultServiceIds = new ArrayList<>();
                        for (Service service : services) {
                            consultServiceIds.add(service.getServiceId());
                        }
                        // postValue is used because it may be called from any thread and delivers
                        // the value on the main thread.
                        this.consultServiceIds.postValue(consultServiceIds);
                    }
                    return size;
                });
    }

    /**
     * Activates a type-8 session with optional text. An empty key defaults to type 1, so it ends
     * up on the -125 path. A null content is sent as an empty string. Both outcomes arrive through
     * postValue, so callers see the value only after the returned LiveData is observed and the
     * post is dispatched.
     */
    public final LiveData<VIMResult> activeSessionWithContent(String sessionKey, String content) {
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        int sessionType = !TextUtils.isEmpty(sessionKey) ? SessionKeyBuilder.getSessionType(sessionKey) : 1;
        if (sessionType == 8) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            sessionRepository.customActiveSession(sessionId, content == null ? "" : content, response -> {
                liveData.postValue(toEmptyServiceResult(response));
            });
        } else {
            liveData.postValue(new VIMResult<>(-125));
        }
        return liveData;
    }


    /**
     * For each session key, writes a local member-change message that names the staff last added
     * to it. Staff ids are resolved to names in the user database within the service derived from
     * the session id. The names are joined with commas in the order the DAO returns them. For
     * example, ids [4, 9] with names x and y give "x,y". If the id list is null or empty, or no
     * staff rows are found, no message is inserted.
     */
    @Override
    public void onGroupNumbers(HashMap<String, List<Integer>> lastKeyToStaffMap) {
        long nowTime;
        if (lastKeyToStaffMap != null && lastKeyToStaffMap.size() > 0) {
            for (Map.Entry<String, List<Integer>> entry : lastKeyToStaffMap.entrySet()) {
                // Taken separately for each entry, before the database lookups. The message's
                // created time is therefore when processing of that entry began.
                nowTime = System.currentTimeMillis();
                String fullSessionKey = entry.getKey();
                int sessionType = SessionKeyBuilder.getSessionType(fullSessionKey);
                long sessionId = SessionKeyBuilder.getSessionId(fullSessionKey);
                int serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
                List<Integer> lastToStaffIds = entry.getValue();
                int lastToStaffIdsSize = lastToStaffIds == null ? 0 : lastToStaffIds.size();
                StringBuilder staffShowNameBuilder = new StringBuilder();
                if (lastToStaffIdsSize > 0) {
                    List<VIMStaff> staffList = getUserDatabase().staffDao().getStaffsByIds(serviceId, lastToStaffIds);
                    int staffListSize = staffList == null ? 0 : staffList.size();
                    if (staffListSize > 0) {
                        for (int i = 0; i < staffListSize; i++) {
                            VIMStaff staff = staffList.get(i);
                            // The comma goes only before the second and later names, so the text
                            // has no leading or trailing separator.
                            staffShowNameBuilder.append(i == 0 ? "" : ",");
                            staffShowNameBuilder.append(staff.getName());
                        }
                    }
                }
                String lastStaffShowName = staffShowNameBuilder.toString();
                // When all names resolve to empty strings the joined text is empty too, and that
                // entry is skipped like an entry with no staff.
                if (!TextUtils.isEmpty(lastStaffShowName)) {
                    // The message is stored as type-17 content with the Gson JSON of a type-3
                    // MemberChangeMessage. Send status 2 is set before insertion. It is written
                    // straight to the message table and is not sent anywhere.
                    MemberChangeMessage changeMessage = new MemberChangeMessage(3);
                    changeMessage.setName(lastStaffShowName);
                    Message2 message2 = MessageConverter.createMessage(sessionId, sessionType, getUserId(), 0,
                        new ContentMessage(17, new Gson().toJson(changeMessage)));
                    message2.setSendStatus(2);
                    message2.setCreatedTime(nowTime);
                    getUserDatabase().messageDao().insert(message2);
                }
            }
        }
    }

    @Override
    public String getServerAddress() {
        // Every endpoint URL in this class is built on this address, which comes from the
        // service's third server address.
        return getService().getThirdServerAddress();
    }

    /**
     * Only type-8 keys are handled, and the database work runs on the shared executor. A session
     * row is created only when none exists for the key and the customer id encoded in the session
     * id equals the current user. The new row has status 1, no staff, an empty extra, and create
     * and update times from getTimestamp. A user who is not that customer gets no row.
     */
    @Override
    public void onSessionNotify(String notifySessionKey) {
        if (!TextUtils.isEmpty(notifySessionKey)) {
            int sessionType = SessionKeyBuilder.getSessionType(notifySessionKey);
            if (sessionType == 8) {
                AppExecutors.executor().execute(() -> {
                    VIMServiceSession serviceSession = getUserDatabase().serviceSessionDao().getSessionByKey(notifySessionKey);
                    if (serviceSession == null) {
                        long sessionId = SessionKeyBuilder.getSessionId(notifySessionKey);
                        int customerId = getUserId();
                        int serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
                        int sessionCustomerId = BusinessSessionHelper.getBusinessCustomerIdBySessionId(sessionId);
                        boolean isCustomer = sessionCustomerId == customerId;
                        logger.info("checkServiceSession# %s, isCustomer: %s", notifySessionKey, isCustomer);
                        if (isCustomer) {
                            ServiceSession newSession = new ServiceSession();
                            newSession.setServiceId(serviceId);
                            newSession.setCustomerId(sessionCustomerId);
                            newSession.setSessionKey(notifySessionKey);
                            newSession.setStaffIds(new ArrayList<>());
                            newSession.setStatus(1);
                            newSession.setExtra("");
                            newSession.setCreateTime(getTimestamp());
                            newSession.setUpdateTime(getTimestamp());
                            getUserDatabase().serviceSessionDao().insertSessions(Collections.singletonList(newSession));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void clearPrompt() {

        // Clearing the prompt re-syncs the consult service list. The returned LiveData is not
        // kept.
        syncConsultServiceList();
    }

    @Override
    public void updateWaitCount(final int serviceId) {
        // The id is recorded before the background lookup, so concurrent or repeated calls for one
        // service trigger a single check, and a failed fetch is not retried through this method.
        if (!requestedServiceIds.contains(serviceId)) {
            requestedServiceIds.add(serviceId);
            AppExecutors.executor().execute(() -> {
                Service service = getUserDatabase().serviceDao().getServiceById(serviceId);
                // The web fetch happens only when the service is not stored yet. Stored services
                // are left unchanged.
                if (service == null) {
                    new WebApi.WebApiBuilder(getServerAddress() + "/v1/business/service/get-service")
                            .addParam("service_id", serviceId)
                            .fetchResult((response) -> {
                                Service updateService = null;
                                try {
                                    // If the body has no "service" member, Gson's get returns null
                                    // and getAsJsonObject throws. The catch logs that, and nothing
                                    // is inserted.
                                    JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
                                    updateService = BusinessJsonParser.parseService(jsonObject.get("service").getAsJsonObject());
                                    if (updateService != null) {
                                        getUserDatabase().serviceDao().insertServices(Collections.singletonList(updateService));
                                    }
                                } catch (Exception ex) {
                                    logger.error("checkIfNotExistSync#ex: %s", ex);
                                }

                                // Logs "xxx" as the name when no service could be parsed.
                                logger.debug("checkIfNotExistSync#service id: %s, name: %s", serviceId, updateService == null ? "xxx" : updateService.getName());
                                // The fetch callback's return value is an empty string in every
                                // case.
                                return "";
                            });
                }
            });
        }
    }

    // Intentionally does nothing.
    @Override
    public void onServiceStaff(Service service, Staff invitor, String content) {}

    /**
     * Posts order_id to the accept endpoint and maps the account response into an empty result
     * that keeps the response's valid flag. closeAppointOrder, distributionAppointOrder and
     * relayAppointOrder follow the same pattern with other endpoints.
     */
    @Override
    public LiveData<VIMResult> acceptAppointOrder(long appointId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", appointId);
        return Transformations.map(
                getAccount().loadWebApiResponse(
                        getServerAddress() + "/v1/taxi/client/accept-appoint-order", params), response -> {
                    VIMResult emptyResult = toEmptyResult(response);
                    emptyResult.setValid(response.getValid());
                    return emptyResult;
                });
    }

    /**
     * An empty key returns a LiveData that already holds -125. The session type is not checked
     * here. The service id and customer id are both decoded from the key's session id and sent to
     * the staff accept endpoint.
     */
    @Override
    public LiveData<VIMResult> acceptOrder(String sessionKey) {
        if (TextUtils.isEmpty(sessionKey)) {
            return new MutableLiveData<>(new VIMResult(-125));
        }
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        long serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
        long customerId = BusinessSessionHelper.getBusinessCustomerIdBySessionId(sessionId);
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/business/service/staff/accept-session")
                .addParam("service_id", serviceId)
                .addParam("customer_id", customerId)
                .loadResult();
    }

    /**
     * For a type-8 key, hands the session id to sessionRepository.queryGroupNotice and posts the
     * converted result. Any other key gets -125.
     */
    @Override
    public LiveData<VIMResult> acceptSession(String sessionKey) {
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        int sessionType = !TextUtils.isEmpty(sessionKey) ? SessionKeyBuilder.getSessionType(sessionKey) : 1;
        if (sessionType == 8) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            sessionRepository.queryGroupNotice(sessionId, response -> {
                liveData.postValue(toEmptyServiceResult(response));
            });
        } else {
            liveData.postValue(new VIMResult<>(-125));
        }
        return liveData;
    }

    /**
     * The answer value is passed unchanged to setMemberRole with the session id. Non-type-8 keys
     * get -125.
     */
    @Override
    public LiveData<VIMResult> answerSessionInvite(String sessionKey, int answer) {
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        int sessionType = !TextUtils.isEmpty(sessionKey) ? SessionKeyBuilder.getSessionType(sessionKey) : 1;
        if (sessionType == 8) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            sessionRepository.setMemberRole(sessionId, answer, response -> {
                liveData.postValue(toEmptyServiceResult(response));
            });
        } else {
            liveData.postValue(new VIMResult<>(-125));
        }
        return liveData;
    }

    /**
     * Acts only on keys that have a local service session and where the current user is in its
     * staff list. At status 0, the session record's last message becomes a system text naming the
     * customer, and the session is accepted if its auto-accept flag is set. At status 1,
     * getSessionApi().observeConnect() is called. The database reads run on the calling thread.
     */
    @Override
    public void onUsersLoaded(List<String> sessionKeys) {
        int size = sessionKeys == null ? 0 : sessionKeys.size();
        if (size > 0) {
            for (String sessionKey : sessionKeys) {
                VIMServiceSession session = getUserDatabase().serviceSessionDao().getSessionByKey(sessionKey);
                if (session != null) {
                    long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
                    int status = session.getStatus();
                    String customerName = session.getCustomerName();
                    List<Integer> staffIds = session.getStaffIds();
                    // The user counts as staff only if getUserId() is in the session's staff
                    // list. A null list means not staff.
                    boolean isStaff = staffIds != null && staffIds.contains(getUserId());
                    boolean isChangeAutoAccept = session.isAutoAcceptSession();
                    if (status == 0 && isStaff) {
                        final SystemMessage systemMessage = new SystemMessage(getStringWithDefault(R.string.customer_enter_service_session_display, customerName));
                        SessionRecord sessionRecord = new SessionRecord(sessionId, 8);
                        sessionRecord.setLastMessage(systemMessage);
                        getSessionApi().updateSessionRecord(sessionRecord);

                        if (isChangeAutoAccept) {
                            // The LiveData from acceptSession is not observed. The repository call
                            // is still made, and its result is posted into a LiveData nobody
                            // reads.
                            acceptSession(sessionKey);
                        }
                    }
                    // A separate if rather than an else, but one status cannot be both 0 and 1, so
                    // at most one branch runs per session.
                    if (status == 1 && isStaff) {
                        getSessionApi().observeConnect();
                    }
                }
            }
        }
    }

    /**
     * Same shape as acceptOrder: an empty key gets an immediate -125, otherwise the service and
     * customer ids decoded from the session id go to the customer active-session endpoint.
     */
    public final LiveData<VIMResult> startCustomerSession(String sessionKey) {
        if (TextUtils.isEmpty(sessionKey)) {
            return new MutableLiveData<>(new VIMResult(-125));
        }
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        long serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
        long customerId = BusinessSessionHelper.getBusinessCustomerIdBySessionId(sessionId);
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/business/service/customer/active-session")
                .addParam("service_id", serviceId)
                .addParam("customer_id", customerId)
                .loadResult();
    }

    @Override
    public LiveData<VIMResult> changeWorkStatus(int status) {
        // The status value is sent as is under the "status" parameter.
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/users/business/change-work-status")
            .addParam("status", status).loadResult();
    }

    /**
     * Sends order_id to the close endpoint and keeps the response's valid flag on the empty
     * result.
     */
    @Override
    public LiveData<VIMResult> closeAppointOrder(long appointId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", appointId);
        return Transformations.map(
                getAccount().loadWebApiResponse(
                        getServerAddress() + "/v1/taxi/client/close-appoint-order", params), response -> {
                    VIMResult emptyResult = toEmptyResult(response);
                    emptyResult.setValid(response.getValid());
                    return emptyResult;
                });
    }

    /**
     * Like exitOrder, but it targets the close endpoint and always sends monitor_status 1 as well.
     */
    @Override
    public LiveData<VIMResult> closeOrder(String sessionKey) {
        if (TextUtils.isEmpty(sessionKey)) {
            return new MutableLiveData<>(new VIMResult(-125));
        }
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        long serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
        long customerId = BusinessSessionHelper.getBusinessCustomerIdBySessionId(sessionId);
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/business/service/staff/close-session")
                .addParam("service_id", serviceId)
                .addParam("customer_id", customerId)
                .addParam("monitor_status", 1)
                .loadResult();
    }

    @Override
    public LiveData<VIMResult> customerActiveSession(String sessionKey, String content) {
        // Same behaviour as activeSessionWithContent, including the -125 result for non-type-8
        // keys.
        return activeSessionWithContent(sessionKey, content);
    }

    /**
     * An empty key gets -125 at once. Otherwise the service and customer ids decoded from the key
     * go to the driver breach-contract endpoint.
     */
    @Override
    public LiveData<VIMResult> customerBreachContract(String sessionKey) {
        if (TextUtils.isEmpty(sessionKey)) {
            return new MutableLiveData<>(new VIMResult(-125));
        }
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        long serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
        long customerId = BusinessSessionHelper.getBusinessCustomerIdBySessionId(sessionId);
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/taxi/client/driver/customer-breach-contract")
            .addParam("service_id", serviceId)
            .addParam("customer_id", customerId)
            .loadResult();
    }

    /**
     * Same parameters as customerBreachContract, sent to the driver get-on endpoint.
     */
    @Override
    public LiveData<VIMResult> customerGetOn(String sessionKey) {
        if (TextUtils.isEmpty(sessionKey)) {
            return new MutableLiveData<>(new VIMResult(-125));
        }
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        long serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
        long customerId = BusinessSessionHelper.getBusinessCustomerIdBySessionId(sessionId);
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/taxi/client/driver/customer-get-on")
            .addParam("service_id", serviceId)
            .addParam("customer_id", customerId)
            .loadResult();
    }

    /**
     * Decides whether to drop a session key and runs on the calling thread. A key with no local
     * session is treated as released: only requestBurstControl(key, true) is called. With a
     * session, it is released when it is inactive or the user is neither customer nor staff, and
     * the matching auto-release flag is set. For example, a user who is not the customer and not
     * staff, with staff auto-release on, gets the row deleted and the burst call. A customer on an
     * inactive session with customer auto-release off keeps it, and no burst call is made.
     */
    public final void releaseInactiveSession(String sessionKey) {
        if (!TextUtils.isEmpty(sessionKey)) {
            VIMServiceSession serviceSession = getUserDatabase().serviceSessionDao().getSessionByKey(sessionKey);
            boolean noSession = serviceSession == null;
            if (serviceSession != null) {
                boolean isCustomer = serviceSession.getCustomerId() == getUserId();
                List<Integer> sessionStaffIds = serviceSession.getStaffIds();
                boolean isStaff = sessionStaffIds != null && sessionStaffIds.contains(getUserId());
                boolean hasPermission = isCustomer || isStaff;
                boolean isInactiveSession = !serviceSession.isSessionActive() || !hasPermission;
                boolean isCustomerAutoRelease = serviceSession.isCustomerAutoReleaseSession();
                boolean isStaffAutoRelease = serviceSession.isStaffAutoReleaseSession();
                // The staff flag is checked for any non-customer, whether or not the user is in
                // the staff list. The customer flag is checked only for the customer.
                noSession = isInactiveSession && ((isCustomer && isCustomerAutoRelease) || (isStaffAutoRelease && !isCustomer));
                if (noSession) {
                    getUserDatabase().serviceSessionDao().deleteBySessionKey(sessionKey);
                }
            }
            if (noSession) {
                getSessionApi().requestBurstControl(sessionKey, true);
            }
        }
    }

    /**
     * Sends order_id to the publish endpoint and keeps the response's valid flag on the empty
     * result.
     */
    @Override
    public LiveData<VIMResult> distributionAppointOrder(long appointId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", appointId);
        return Transformations.map(
            getAccount().loadWebApiResponse(
                getServerAddress() + "/v1/taxi/client/publish-appoint-order", params), response -> {
                VIMResult emptyResult = toEmptyResult(response);
                emptyResult.setValid(response.getValid());
                return emptyResult;
            });
    }

    /**
     * For a type-8 key, hands the session id to sessionRepository.queryGroupMembers and posts the
     * converted result. Other keys get -125.
     */
    public LiveData<VIMResult> endSession(String sessionKey) {
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        int sessionType = !TextUtils.isEmpty(sessionKey) ? SessionKeyBuilder.getSessionType(sessionKey) : 1;
        if (sessionType == 8) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            sessionRepository.queryGroupMembers(sessionId, response -> {
                liveData.postValue(toEmptyServiceResult(response));
            });
        } else {
            liveData.postValue(new VIMResult<>(-125));
        }
        return liveData;
    }

    /**
     * An empty key gets -125 at once. Otherwise the decoded service and customer ids go to the
     * staff exit endpoint.
     */
    @Override
    public LiveData<VIMResult> exitOrder(String sessionKey) {
        if (TextUtils.isEmpty(sessionKey)) {
            return new MutableLiveData<>(new VIMResult(-125));
        }
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        long serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
        long customerId = BusinessSessionHelper.getBusinessCustomerIdBySessionId(sessionId);
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/business/service/staff/exit-session")
                .addParam("service_id", serviceId)
                .addParam("customer_id", customerId)
                .loadResult();
    }

    /**
     * On a successful repository reply, the session's stored voices are removed before the result
     * is posted. A failed reply posts the result and leaves the voices in place.
     */
    public LiveData<VIMResult> refuseSession(String sessionKey) {
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        int sessionType = !TextUtils.isEmpty(sessionKey) ? SessionKeyBuilder.getSessionType(sessionKey) : 1;
        if (sessionType == 8) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            sessionRepository.queryGroupInfo(sessionId, response -> {
                if (response.isSuccess()) {
                    getMediaApi().removeSessionVoices(sessionKey);
                }
                liveData.postValue(toEmptyServiceResult(response));
            });
        } else {
            liveData.postValue(new VIMResult<>(-125));
        }
        return liveData;
    }

    /**
     * Needs a type-8 key and at least one staff id. A null or empty set gets -125 without any
     * repository call.
     */
    @Override
    public LiveData<VIMResult> inviteSession(String sessionKey, Set<Integer> staffIds, String reason) {
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        int sessionType = !TextUtils.isEmpty(sessionKey) ? SessionKeyBuilder.getSessionType(sessionKey) : 1;
        if (sessionType == 8 && staffIds != null && staffIds.size() > 0) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            sessionRepository.inviteMembers(sessionId, staffIds, reason, response -> {
                liveData.postValue(toEmptyServiceResult(response));
            });
        } else {
            liveData.postValue(new VIMResult<>(-125));
        }
        return liveData;
    }

    /**
     * Publishes the memory-database row for this notify id to loadNotify subscribers. Type 4
     * notifies also get an alarm under the delete key with their id and 15. The id stream that
     * deleteServiceObserver listens to uses the same key.
     */
    @Override
    public void onServiceNotify(ServiceNotify serviceNotify) {
        getEventBus().sendEvent("business.service.session.notify.key", getMemoryDatabase().serviceNotifyDao().getById(serviceNotify.getId()));
        if (serviceNotify.getType() == 4) {
            AlarmScheduler.getInstance().schedule("business.delete.service.session.notify.key", serviceNotify.getId(), 15);
        }
    }

    /**
     * appointOrders is handed to toResultWithData while empty and filled afterwards by addAll. The
     * accepted-order count in the shared statistic is updated only after a parse succeeds. If
     * parsing throws, the list stays empty, the count is left alone, and the same result object is
     * returned.
     */
    @Override
    public LiveData<VIMResult<List<AppointOrder>>> loadAcceptedAppointOrderList() {
        return Transformations.map(
                getAccount().loadWebApiResponse(
                        getServerAddress() + "/v1/taxi/client/get-accept-appoint-orders", null), response -> {
                    List<AppointOrder> appointOrders = new ArrayList<>();
                    VIMResult<List<AppointOrder>> applyResult = toResultWithData(response, appointOrders);
                    if (response.isSuccess()) {
                        try {
                            appointOrders.addAll(BusinessJsonParser.parseAppointOrders((String) response.getResult()));
                            OrderStatisticLiveData.getInstance().updateAcceptOrder(appointOrders.size());
                            return applyResult;
                        } catch (Exception e) {
                            logger.error("loadAcceptedAppointOrderList#ex: %s", e);
                        }
                    }
                    return applyResult;
                });
    }

    /**
     * Same flow as loadAcceptedAppointOrderList for wait-accept orders, except that the
     * wait-accept count is updated in the shared statistic.
     */
    @Override
    public LiveData<VIMResult<List<AppointOrder>>> loadAppointOrderList() {
        return Transformations.map(
                getAccount().loadWebApiResponse(
                        getServerAddress() + "/v1/taxi/client/get-wait-accept-appoint-orders", null), response -> {
                    List<AppointOrder> appointOrders = new ArrayList<>();
                    VIMResult<List<AppointOrder>> applyResult = toResultWithData(response, appointOrders);
                    if (response.isSuccess()) {
                        try {
                            appointOrders.addAll(BusinessJsonParser.parseAppointOrders((String) response.getResult()));
                            OrderStatisticLiveData.getInstance().updateWaitAcceptOrder(appointOrders.size());
                            return applyResult;
                        } catch (Exception e) {
                            logger.error("loadAppointOrderList#ex: %s", e);
                        }
                    }
                    return applyResult;
                });
    }

    @Override
    public LiveData<AppointOrderStatistic> loadAppointOrderStatistic() {
        // Returns the shared singleton itself, so every caller observes the same statistic that
        // onOrderChanged and the list loaders update.
        return OrderStatisticLiveData.getInstance();
    }

    @Override
    public Observable<VIMServiceNotify> loadNotify() {
        // Subscribers receive the rows that onServiceNotify sends under this same key.
        return getEventBus().getObservable("business.service.session.notify.key", VIMServiceNotify.class);
    }

    @Override
    public LiveData<VIMResult<ScheduledBus>> loadScheduledBus() {
        // loadMapped hands the response to BusinessJsonParser.parseScheduledBus to build the
        // result.
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/taxi/client/driver/get-my-carpool-line")
            .loadMapped(BusinessJsonParser::parseScheduledBus);
    }

    /**
     * Same flow as the other appoint-order loaders, but it updates the wait-distribution count.
     */
    @Override
    public LiveData<VIMResult<List<AppointOrder>>> loadWaitDistributionAppointOrderList() {
        return Transformations.map(
                getAccount().loadWebApiResponse(
                    getServerAddress() + "/v1/taxi/client/get-wait-dispatch-appoint-orders", null), response -> {
                    List<AppointOrder> appointOrders = new ArrayList<>();
                    VIMResult<List<AppointOrder>> applyResult = toResultWithData(response, appointOrders);
                    if (response.isSuccess()) {
                        try {
                            appointOrders.addAll(BusinessJsonParser.parseAppointOrders((String) response.getResult()));
                            OrderStatisticLiveData.getInstance().updateWaitDistributionOrder(appointOrders.size());
                            return applyResult;
                        } catch (Exception e) {
                            logger.error("loadWaitDistributionAppointOrderList#ex: %s", e);
                        }
                    }
                    return applyResult;
                });
    }

    @Override
    public LiveData<VIMResult> rejectSession(String sessionKey) {
        // Same behaviour as refuseSession, including removing voices on success.
        return refuseSession(sessionKey);
    }

    /**
     * Sends order_id to the relay endpoint and keeps the response's valid flag on the empty
     * result.
     */
    @Override
    public LiveData<VIMResult> relayAppointOrder(long appointId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", appointId);
        return Transformations.map(
                getAccount().loadWebApiResponse(
                        getServerAddress() + "/v1/taxi/client/relay-appoint-order", params), response -> {
                    VIMResult emptyResult = toEmptyResult(response);
                    emptyResult.setValid(response.getValid());
                    return emptyResult;
                });
    }

    /**
     * Passes the staff id set to sessionRepository.updateStaffs for a type-8 key. A null or empty
     * set gets -125 without any repository call.
     */
    @Override
    public LiveData<VIMResult> removeSessionStaff(String sessionKey, Set<Integer> staffIds) {
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        int sessionType = !TextUtils.isEmpty(sessionKey) ? SessionKeyBuilder.getSessionType(sessionKey) : 1;
        if (sessionType == 8 && staffIds != null && staffIds.size() > 0) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            sessionRepository.updateStaffs(sessionId, staffIds, response -> {
                liveData.postValue(toEmptyServiceResult(response));
            });
        } else {
            liveData.postValue(new VIMResult<>(-125));
        }
        return liveData;
    }

    /**
     * Requests one page of staff for the service decoded from the session id, with a page size of
     * 20. Fewer than 20 rows marks the last page. For example, 12 rows sets lastPage, while
     * exactly 20 does not, so the next page may come back empty. A failed query or a non-type-8
     * key still returns the result with an empty staff list.
     */
    @Override
    public LiveData<VIMResult<SearchStaffResult>> searchSessionStaff(
        String sessionKey,
        int page, int type) {
        MutableLiveData<VIMResult<SearchStaffResult>> liveData = new MutableLiveData<>();
        List staffList = new ArrayList<>();
        SearchStaffResult result = new SearchStaffResult(sessionKey, page, type);
        result.setStaffList(staffList);
        int sessionType = !TextUtils.isEmpty(sessionKey) ? SessionKeyBuilder.getSessionType(sessionKey) : 1;
        if (sessionType == 8) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            int serviceId = BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
            sessionRepository.queryStaffList(serviceId, type, page, 20, response -> {
                if (response.isSuccess()) {
                    staffList.addAll(response.getData());
                    if (staffList.size() < 20) {
                        result.setLastPage(true);
                    }
                }
                liveData.postValue(toServiceResultWithData(response, result));
            });
        } else {
            liveData.postValue(new VIMResult<>(-125, result));
        }
        return liveData;
    }

    @Override
    public LiveData<List<Integer>> getCountsLiveData() {
        // The same instance that syncConsultServiceList posts to.
        return consultServiceIds;
    }

    /**
     * Builds a set of keys from the given keys, every stored service session key, and every type-8
     * key from the session list, then runs releaseInactiveSession on each one. For example, given
     * [k1], service sessions [k1, k2] and sessions [k2, k3] where k3 is type 1, the set is {k1,
     * k2}. Stored keys are checked even when the given list is null or empty.
     */
    @Override
    public void onUserIds(List<String> userIds) {
        int userIdSize = userIds == null ? 0 : userIds.size();
        // A HashSet removes keys that appear in more than one source, so each key is checked once.
        Set<String> allSessionKeys = new HashSet<>();
        if (userIdSize > 0) {
            allSessionKeys.addAll(userIds);
        }
        List<String> userIdList = getUserDatabase().serviceSessionDao().getAllSessionKeys();
        if (userIdList != null) {
            allSessionKeys.addAll(userIdList);
        }
        List<String> userChannelList = getUserDatabase().sessionDao().getSortedSessionKeys();
        if (userChannelList != null) {
            for (String channelKey : userChannelList) {
                if (SessionKeyBuilder.getSessionType(channelKey) == 8) {
                    allSessionKeys.add(channelKey);
                }
            }
        }
        int size = allSessionKeys.size();
        logger.debug("onSessionClosed#notifySize: %s, checkSessionSize: %s", userIdSize, size);
        if (size > 0) {
            for (String sessionKey : allSessionKeys) {
                releaseInactiveSession(sessionKey);
            }
        }
    }

}
