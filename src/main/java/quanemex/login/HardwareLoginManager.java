/*
 * Connects app-level login, binding and device-control calls to a hardware service and a login
 * session repository, and hands each answer back as LiveData. onStart2 arms two alarms under the
 * same names as the event-bus topics it observes. Each firing sends a heartbeat or a token update,
 * and every response re-arms its alarm; onResume cancels both alarms and unsubscribes. Bind and
 * shutdown requests are parked in maps, keyed by verification code or hardware user id, until a
 * listener callback posts the answer or the immediate call fails. Reminder calls post JSON to
 * paths under getBaseUrl().
 */
package quanemex.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.login.BindHardwareResult;
import com.melvabex.sdk.api.login.BinderInfo;
import com.melvabex.sdk.api.login.DeviceInfo;
import com.melvabex.sdk.api.login.Geofence;
import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.sdk.api.login.HardwareConfig;
import com.melvabex.sdk.api.login.HardwareContact;
import com.melvabex.sdk.api.login.HardwareLoginInfo;
import com.melvabex.sdk.api.login.Reminder;
import com.melvabex.sdk.api.login.ServiceConfig;
import com.melvabex.sdk.api.login.SimCardRenewOrder;
import com.melvabex.sdk.api.login.TrackPoint;
import com.melvabex.sdk.api.login.WxOrder;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.manager.VIMService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.alarm.AlarmScheduler;
import quanemex.buildinfo.BuildConfig;
import quanemex.converter.ModelConverter;
import quanemex.database.AppContext;
import quanemex.service2.ServiceFacade;
import quanemex.util2.Logger2;
import quanemex.login2.HardwareListener;
import quanemex.login2.HardwareService;
import quanemex.login2.LoginAccount;
import quanemex.login2.LoginConfig;
import quanemex.login2.LoginResult;

public class HardwareLoginManager extends ServiceFacade implements ILoginController, HardwareListener {
    public final Logger2 logger;
    /**
     * Runs scheduleHeartbeat each time the heartbeat topic fires; it is subscribed in onStart2 and
     * removed in onResume.
     */
    public final Observer<Object> heartbeatObserver;
    /**
     * Runs startHeartbeat, which requests a token update, each time the token topic fires; its
     * subscription has the same lifetime as heartbeatObserver.
     */
    public final Observer<Object> tokenObserver;
    /**
     * Pending bind answers keyed by verification code. An entry lives from bindHardware(String)
     * until onBindResult answers it or the immediate call fails, and a repeated request with the
     * same code shares the entry.
     */
    public final ConcurrentHashMap<String, MutableLiveData<VIMResult<BindHardwareResult>>> bindRequests;
    /**
     * Pending shutdown answers keyed by hardware user id. An entry lives from shutdown until
     * onVolumeChanged answers it or the immediate call fails.
     */
    public final SparseArray<MutableLiveData<VIMResult>> shutdownRequests;
    public final HardwareService hardwareManager;
    public final Observable<Object> heartbeatObservable;
    public final Observable<Object> tokenObservable;
    public ILoginRepository session;
    /**
     * Holds the value returned by AlarmScheduler.schedule for the heartbeat alarm, which is passed
     * back to cancel before rescheduling or on resume.
     */
    public int heartbeatInterval;
    /**
     * Same role as heartbeatInterval, for the token-update alarm.
     */
    public int tokenInterval;
    /**
     * Counts failed heartbeat responses; it is only logged, and onStart2, onResume and
     * onHardwareDisconnected reset it to zero.
     */
    public int heartbeatFailures;
    /**
     * Last non-empty token from updateToken, stamped with getTimestamp(); getToken weighs it
     * against the session's token.
     */
    public TokenInfo pendingToken;
    /**
     * Merges the session's login state and the friend API's config; its sources are added in
     * onNewIntent, and it is what getStateLiveData returns.
     */
    public MediatorLiveData<LoginConfig> statusMediator;

    public HardwareLoginManager(VIMService service) {
        super(service);
        logger = Logger2.getInstance();
        heartbeatObserver = obj -> scheduleHeartbeat();
        tokenObserver = obj -> startHeartbeat();
        bindRequests = new ConcurrentHashMap<>();
        shutdownRequests = new SparseArray<>();
        statusMediator = new MediatorLiveData<>();
        hardwareManager = AppContext.getInstance().getHardwareService();
        // Registers this object so hardware callbacks such as onBindResult, onVolumeChanged and
        // onHardwareDisconnected arrive here.
        hardwareManager.setHardwareListener(this);
        heartbeatFailures = 0;
        heartbeatObservable = getEventBus().getObservable("melvabex.login.send.heartbeat");
        tokenObservable = getEventBus().getObservable("melvabex.login.update.token");
        session = new LoginServer(getService());
    }

    @Override
    public User getCurrentUser() {
        // Returns null when no session exists, as well as when the session holds no user.
        LoginResult loginResult = session.getSession();
        if (null != loginResult) {
            return loginResult.getUser();
        }
        return null;
    }

    @Override
    public void onStart2() {
        super.onStart2();
        // The failure count starts over for each start cycle.
        heartbeatFailures = 0;
        // Both alarms are armed before the observers are attached, and scheduleHeartbeat then
        // sends one heartbeat at once rather than waiting for the first alarm.
        refreshHeartbeatTimeout();
        refreshTokenTimeout();
        heartbeatObservable.observeForever(heartbeatObserver);
        tokenObservable.observeForever(tokenObserver);
        scheduleHeartbeat();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancels both alarms and detaches both observers, so no heartbeat or token update runs
        // again until onStart2 re-arms them.
        AlarmScheduler.getInstance().cancel(tokenInterval);
        AlarmScheduler.getInstance().cancel(heartbeatInterval);
        tokenObservable.removeObserver(tokenObserver);
        heartbeatObservable.removeObserver(heartbeatObserver);
        heartbeatFailures = 0;
    }

    @Override
    public void onHardwareConnected() {

    }

    @Override
    public void onBinderInfo(BinderInfo binderInfo) {
        // Republishes the binder info on the topic that getBindObservable exposes, so UI code can
        // react to a bind attempt.
        getEventBus().sendEvent("melvabex.login.ui.bind.hardware", binderInfo);
    }

    public final String getVerificationCode() {
        LoginResult loginResult = session.getSession();
        // Gives an empty string rather than null when there is no session; hardwareAcceptBind and
        // hardwareRefuseBind pass this value straight to the hardware service.
        return null != loginResult ? loginResult.getVerificationCode() : "";
    }

    @Override
    public void onHardwareDisconnected() {
        // Logs the failure count, then resets it, re-arms the heartbeat alarm and releases the
        // hardware.
        logger.info("onHeartbeatNotify#sendHeartbeatFailures: %s", heartbeatFailures);
        heartbeatFailures = 0;
        refreshHeartbeatTimeout();
        hardwareManager.releaseHardware();
    }

    public final String getBaseUrl() {
        // Prefix for the reminder endpoints; the value comes from the inherited getAddress.
        return getAddress();
    }

    public final void scheduleHeartbeat() {
        // The alarm is re-armed inside the response callback whether or not the call succeeded, so
        // heartbeats keep cycling. A failure only raises heartbeatFailures, which nothing in this
        // class acts on beyond logging.
        hardwareManager.resetHardware(40, response -> {
            refreshHeartbeatTimeout();
            if (!response.isSuccess()) {
                heartbeatFailures++;
                logger.warn("reqHeartbeat# sendHeartbeatFailures: %s"
                        , heartbeatFailures);
            }
        });
    }

    public final void refreshHeartbeatTimeout() {
        // Cancelling first keeps a single heartbeat alarm pending, because the new id overwrites
        // the only reference to the old one.
        AlarmScheduler.getInstance().cancel(heartbeatInterval);
        heartbeatInterval = AlarmScheduler.getInstance().schedule("melvabex.login.send.heartbeat", 70);
    }

    public final void refreshTokenTimeout() {
        AlarmScheduler.getInstance().cancel(tokenInterval);
        // Same cancel-then-schedule step as refreshHeartbeatTimeout, with the token topic and 2700
        // instead of 70.
        tokenInterval = AlarmScheduler.getInstance().schedule("melvabex.login.update.token", 2700);
    }

    @Override
    public void startHeartbeat() {
        // The token alarm is re-armed on every response. pendingToken changes only when the call
        // succeeds with a non-empty token, so a failed update keeps the previous one.
        hardwareManager.updateToken(response -> {
            refreshTokenTimeout();
            if (response.isSuccess()) {
                String token = response.getData();
                if (!TextUtils.isEmpty(token)) {
                    pendingToken = new TokenInfo(getTimestamp(), token);
                }
            }
        });
    }

    @Override
    public void onStateChanged(int state) {
        // Hands the state value to the session unchanged, as its retry count.
        session.setRetryCount(state);
    }

    @Override
    public void onBindResult(BindHardwareResult bindHardwareResult) {
        // The answer is matched by its verification code. With no waiting entry, because none was
        // made or a failure already removed it, the result is dropped.
        final String verCode = bindHardwareResult.getVerCode();
        MutableLiveData<VIMResult<BindHardwareResult>> liveData = bindRequests.get(verCode);
        if (liveData != null) {
            // Code 0 is posted with the full bind result, and postValue lets this callback run on
            // any thread.
            liveData.postValue(new VIMResult<>(0, bindHardwareResult));
            // Removing the entry after posting means a later bindHardware with the same code
            // creates fresh LiveData instead of reusing an answered one.
            bindRequests.remove(verCode);
            logger.debug("onAnswerBindNotify#remove [ %s ] bindHardwareResult", verCode);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each value from either source is reposted as is, so observers see whichever of the login
        // state or friend config changed last.
        statusMediator.addSource(session.getLoginState(), stateValue -> statusMediator.postValue(stateValue));
        statusMediator.addSource(getFriendApi().getConfigLiveData(), value -> statusMediator.postValue(value));
    }

    @Override
    public LiveData<VIMResult<Reminder>> addReminder(final Reminder reminder) {
        // ReminderParser.toJson gets false here and true in updateReminder. The mapper ignores the
        // response body and returns the reminder that was passed in.
        return getAccount().loadWebApiResult(getBaseUrl() + "/v2/ext/rmdr/add-reminder"
                , ReminderParser.toJson(reminder, false), result -> reminder);
    }

    @Override
    public LiveData<VIMResult<HardwareConfig>> adjustVolume(int hardwareUserId, int direction) {
        // Same pattern as the other hardware calls: fresh LiveData is returned at once, and the
        // callback later posts the converted response with its HardwareConfig.
        final MutableLiveData<VIMResult<HardwareConfig>> result = new MutableLiveData<>();
        hardwareManager.updateHardwareSetting(hardwareUserId, direction, response -> {
            result.postValue(toServiceResultWithData(response, response.getData()));
        });
        return result;
    }

    @Override
    public LiveData<LoginConfig> getStateLiveData() {
        return statusMediator;
    }

    @Override
    public LiveData<VIMResult<BindHardwareResult>> bindHardware(String code, String imei) {
        VIMResult<BindHardwareResult> errorResult;
        // Either argument being empty gives an already-set -125 result, and no request is sent.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(imei)) {
            errorResult = new VIMResult<>(-125);
            return new MutableLiveData<>(errorResult);
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vercode", code);
        jsonObject.addProperty("imei", imei);
        // The JSON text itself becomes the verCode for the one-argument overload, and so the
        // bindRequests key. For code "1234" and imei "99", the key is
        // {"vercode":"1234","imei":"99"}.
        return bindHardware(new Gson().toJson(jsonObject));
    }

    @Override
    public LiveData<VIMResult> bindPhone(String countryCode, String phone, int userId, String code) {
        // The server call comes first; after a success the session attempts a local login for the
        // same user and phone.
        return Transformations.map(getAccount().bindPhone(countryCode, phone, userId, code), result -> {
            if (result.isSuccess()) {
                boolean bindSuccess = session.tryLocalLogin(userId, phone);
                if (!bindSuccess) {
                    // If the local step fails, the server's success code is replaced with -114, so
                    // callers do not see a success that the local session did not follow.
                    result.setResultCode(-114);
                }
            }
            return result;
        });
    }

    @Override
    public LiveData<VIMResult> changePassword(String oldPassword, String newPassword) {
        return Transformations.map(getAccount().changePassword(oldPassword, newPassword), result -> {
            if (result.isSuccess()) {
                // Same two-step pattern as bindPhone: the local session updates its password only
                // after the server accepts, and reports -114 if that local step fails.
                boolean changePwdSuccess = session.changePassword(oldPassword, newPassword);
                if (!changePwdSuccess) {
                    result.setResultCode(-114);
                }
            }
            return result;
        });
    }

    @Override
    public void onBatteryLevel(int battery) {
        // The battery level is passed to the session as its status.
        session.setStatus(battery);
    }

    @Override
    public void onEvent(int eventType) {
        logger.warn("onKickOutNotify#reason:%s", eventType);
        // The event type is logged and then given to the session as its login mode.
        session.setLoginMode(eventType);
    }


    @Override
    public LiveData<VIMResult<Set<Long>>> deleteReminder(int hardwareUserId, @NonNull final Set<Long> reminderIds) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", hardwareUserId);
        JsonArray jsonArray = new JsonArray();
        // An empty id set yields an empty "reminder_ids" array. Each Long is added as a JSON
        // number, so the body looks like {"user_id":5,"reminder_ids":[1,2]}.
        for (final Long id : reminderIds) {
            jsonArray.add(id);
        }
        json.add("reminder_ids", jsonArray);
        // The result echoes the requested ids and does not parse the response.
        return getAccount().loadWebApiResult(getBaseUrl() + "/v2/ext/rmdr/delete-reminder"
                , new Gson().toJson(json), ignored -> reminderIds);
    }

    @Override
    public LiveData<VIMResult> exit() {
        // exit passes true to requestSync, and logout passes false.
        return session.requestSync(true);
    }

    @Override
    public String getSdkVersion() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public String getAppVersionInfo() {
        return hardwareManager.getAppVersionInfo();
    }

    @Override
    public Observable<BinderInfo> getBindObservable() {
        return getEventBus().getObservable("melvabex.login.ui.bind.hardware", BinderInfo.class);
    }

    @Override
    public LiveData<VIMResult<HardwareConfig>> getConfig(int hardwareUserId) {
        final MutableLiveData<VIMResult<HardwareConfig>> result = new MutableLiveData<>();
        hardwareManager.fetchHardwareConfig(hardwareUserId, response -> {
            result.postValue(toServiceResultWithData(response, response.getData()));
        });
        return result;
    }

    @Override
    public LiveData<VIMResult<List<Hardware>>> getHardware() {
        final MutableLiveData<VIMResult<List<Hardware>>> result = new MutableLiveData<>();
        hardwareManager.listHardware(response -> {
            result.postValue(toServiceResultWithData(response, response.getData()));
        });
        return result;
    }

    @Override
    public String getHardwareId() {
        // The id is cached in the settings store. The first call with nothing stored computes it
        // from DeviceIds and saves it, and later calls return the stored value.
        String hardwareId = getSettingsStore().getDeviceId();
        if (TextUtils.isEmpty(hardwareId)) {
            hardwareId = DeviceIds.getDeviceId(getContext());
            getSettingsStore().setDeviceId(hardwareId);
        }
        return hardwareId;
    }

    @Override
    public String getHardwareName() {
        return hardwareManager.getHardwareName();
    }

    @Override
    public Observable<Integer> getKickOutObservable() {
        return getEventBus().getObservable("melvabex.login.ui.on.kick.out", Integer.class);
    }

    @Override
    public Observable<Integer> getNetLoginSuccessObservable() {
        return getEventBus().getObservable("melvabex.login.net.login.success", Integer.class);
    }

    @Override
    public String getToken() {
        // Gathers up to two candidates: the token from the last update, and the session token
        // stamped with the server time.
        final List<TokenInfo> tokens = new ArrayList<>();
        if (pendingToken != null) {
            tokens.add(pendingToken);
        }
        LoginResult session = this.session.getSession();
        if (session != null) {
            String token = session.getToken();
            if (!TextUtils.isEmpty(token)) {
                // An empty session token is skipped, so with no pendingToken and an empty session
                // token the method returns "".
                tokens.add(new TokenInfo(session.getServerTime(), token));
            }
        }
        if (tokens.size() > 0) {
            // the most recent token comes first
            Collections.sort(tokens);
            return tokens.get(0).token;
        }
        return "";
    }

    @Override
    public LiveData<VIMResult<List<TrackPoint>>> getTracks(int hardwareUserId, String date) {
        final List<TrackPoint> result = new ArrayList<>();
        // An id of -1 or an empty date returns -125 with an empty list and makes no request.
        if (hardwareUserId == -1 || TextUtils.isEmpty(date)) {
            return new MutableLiveData<>(new VIMResult<>(-125, result));
        }
        // On success the points are parsed, sorted by TrackPoint's natural order and added to the
        // list; on failure the empty list is returned with the response's status.
        return Transformations.map(getAccount().loadTracks(hardwareUserId, date), response -> {
            if (response.isSuccess()) {
                List<TrackPoint> data = ModelConverter.parseTrackPoints(response.getResult());
                Collections.sort(data);
                result.addAll(data);
            }
            return toResultWithData(response, result);
        });
    }

    @Override
    public void stopHeartbeat() {
        // Delegates to the session's logout; nothing else in this class changes.
        session.logout();
    }

    @Override
    public LiveData<VIMResult> hardwareAcceptBind(int binderId) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        // Passes 1 as the mode here and 2 in hardwareRefuseBind; the verification code comes from
        // the current session.
        hardwareManager.bindHardware(binderId, getVerificationCode(), 1, response -> {
            final VIMResult result = toEmptyServiceResult(response);
            if (response.isSuccess()) {
                LoginAccount loginAccount = response.getData();
                // Credentials are saved only when the returned account has state 2. A successful
                // call with any other state is reported as -117.
                if (loginAccount.getState() == 2) {
                    session.saveCredentials(loginAccount.getAccount(), loginAccount.getPassword());
                } else {
                    result.setResultCode(-117);
                }
            }
            // The result is posted on failure as well, carrying the converted error status.
            liveData.postValue(result);
        });
        return liveData;
    }

    @Override
    public void hardwareLogin() {
        session.hardwareLogin();
    }

    @Override
    public LiveData<VIMResult> hardwareRefuseBind(int binderId) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        hardwareManager.bindHardware(binderId, getVerificationCode(), 2, response -> {
            liveData.postValue(toEmptyServiceResult(response));
        });
        return liveData;
    }


    @Override
    public String getSdkVersionInfo() {
        return hardwareManager.getSdkVersionInfo();
    }

    @Override
    public void onVolumeChanged(final int hardwareUserId) {
        // Answers a waiting shutdown request for this hardware user id with code 0, then removes
        // the entry; with no entry the notification is ignored.
        MutableLiveData<VIMResult> liveData = shutdownRequests.get(hardwareUserId);
        if (liveData != null) {
            liveData.postValue(new VIMResult<>(0));
            shutdownRequests.remove(hardwareUserId);
            logger.debug("onAnswerShutdownNotify#remove [ %s ] shutdownHardwareResult", hardwareUserId);
        }
    }


    @Override
    public LiveData<VIMResult<DeviceInfo>> loadDeviceInfo(int hardwareUserId) {
        return Transformations.map(getAccount().loadHardwareInfo(hardwareUserId), (response) -> {
            // A failed response still carries an empty DeviceInfo rather than null, together with
            // the response's status.
            DeviceInfo result = new DeviceInfo();
            if (response.isSuccess()) {
                result = ModelConverter.parseDeviceInfo(response.getResult());
            }
            return toResultWithData(response, result);
        });
    }

    @Override
    public LiveData<VIMResult<HardwareLoginInfo>> loadHardwareLoginResult() {
        // Each new session result is converted by toLoginInfo.
        return Transformations.map(session.getLatestResult(), loginResult -> toLoginInfo(loginResult));
    }

    @Override
    public LiveData<VIMResult<String>> loadHardwareWebMenuUrl(String hardwareImei, String hardwareProduct,
                                                              String voisUrl) {
        return Transformations.map(
                getAccount().loadHardwareWebMenuUrl(hardwareImei, hardwareProduct, voisUrl),
                (response) -> {
                    // Only a successful response is parsed into a URL string; a failure is passed
                    // through unchanged.
                    if (response.isSuccess()) {
                        final String url = ModelConverter.parseUrl(response.getResult());
                        return toResultWithData(response, url);
                    } else {
                        return response;
                    }
                });
    }

    @Override
    public LiveData<VIMResult<List<Reminder>>> loadReminders(int hardwareUserId) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", hardwareUserId);
        // The response is turned into a list by ReminderParser.parseReminderList; the request body
        // carries only "user_id".
        return getAccount().loadWebApiResult(getBaseUrl() + "/v2/ext/rmdr/get-all-reminder"
                , new Gson().toJson(json), ReminderParser::parseReminderList);
    }

    @Override
    public LiveData<VIMResult<Integer>> loadSOSTimes(int hardwareUserId) {
        return Transformations.map(getAccount().loadSOSTimes(hardwareUserId), (response) -> {
            // The count defaults to 0 when the request fails.
            int times = 0;
            if (response.isSuccess()) {
                times = ModelConverter.parseSosTimes(response.getResult());
            }
            return toResultWithData(response, times);
        });
    }

    @Override
    public LiveData<ServiceConfig> loadServiceConfig() {
        // Yields null while the mediator holds null, for example before onNewIntent adds any
        // source.
        return Transformations.map(getStateLiveData(), value -> {
            if (value != null) {
                return value.getServiceConfig();
            }
            return null;
        });
    }

    @Override
    public LiveData<VIMResult<List<WxOrder>>> loadWxOrders(String wxAppId) {
        return Transformations.map(getAccount().loadWxOrders(wxAppId), (response) -> {
            // toEmptyResult keeps the response's status, and the order list is set only on
            // success.
            VIMResult<List<WxOrder>> result = toEmptyResult(response);
            if (response.isSuccess()) {
                result.setResult(ModelConverter.parseWxOrders(response.getResult()));
            }
            return result;
        });
    }

    @Override
    public LiveData<VIMResult<Integer>> localLogin(String number, String countryCode, String password) {
        // The plain password goes through encryptPassword, and the encrypted-password entry point
        // does the rest.
        return localLoginByEncryptPassword(number, countryCode, encryptPassword(password));
    }

    @Override
    public LiveData<VIMResult<Integer>> localLoginByEncryptPassword(String account, String countryCode, String encryptPassword) {
        return Transformations.map(session.loginWithAccount(account, countryCode, encryptPassword), (response) -> {
            // userId stays -1 when the call fails or the session result has no user.
            int userId = -1;
            if (response.isSuccess()) {
                User user = response.getResult().getUser();
                if (null != user) {
                    userId = user.getUserId();
                }
            }
            return toResultWithData(response, userId);
        });
    }

    @Override
    public LiveData<VIMResult> lockHardware() {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        hardwareManager.lockHardware((response) -> {
            liveData.postValue(toEmptyServiceResult(response));
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult<Integer>> login(String number, String countryCode, String password) {
        // Same encrypt-then-delegate step as localLogin, for the registerAccount path.
        return loginByEncryptPassword(number, countryCode, encryptPassword(password));
    }

    @Override
    public LiveData<VIMResult<Integer>> loginByEncryptPassword(String account, String countryCode, String encryptPassword) {
        // Uses the session's registerAccount, unlike localLoginByEncryptPassword, and maps the
        // result to the user id the same way, with -1 as the fallback.
        return Transformations.map(session.registerAccount(account, countryCode, encryptPassword), (response) -> {
            int userId = -1;
            if (response.isSuccess()) {
                User user = response.getResult().getUser();
                if (null != user) {
                    userId = user.getUserId();
                }
            }
            return toResultWithData(response, userId);
        });
    }

    @Override
    public LiveData<VIMResult> logout() {
        return session.requestSync(false);
    }

    @Override
    public String getSubscriberId() {
        return DeviceIds.getSubscriberId(getContext());
    }

    public final VIMResult<HardwareLoginInfo> toLoginInfo(VIMResult<LoginResult> response) {
        // Defaults: user id -1 and no Hardware, so a failed response yields HardwareLoginInfo(-1,
        // null) with the failure status.
        int userId = -1;
        String hardwareId;
        Hardware hardwareInfo = null;
        if (response.isSuccess()) {
            User user = response.getResult().getUser();
            if (null != user) {
                userId = user.getUserId();
            }
            hardwareId = response.getResult().getHardwareId();
            // A Hardware is built only when the session reports a non-empty hardware id. It copies
            // the session's hardware state and verification code and takes the resolved user id.
            if (!TextUtils.isEmpty(hardwareId)) {
                hardwareInfo = new Hardware(hardwareId);
                hardwareInfo.setState(response.getResult().getHardwareState());
                hardwareInfo.setUserId(userId);
                hardwareInfo.setVerificationCode(response.getResult().getVerificationCode());
            }
        }
        return toResultWithData(response, new HardwareLoginInfo(userId, hardwareInfo));
    }

    @Override
    public LiveData<VIMResult<SimCardRenewOrder>> renewSimCardOrder(String wxAppId, String imsi) {
        return Transformations.map(getAccount().loadRenewSimCard(wxAppId, imsi), (response) -> {
            // Same pattern as loadWxOrders: the status is kept, and the order is parsed only on
            // success.
            VIMResult<SimCardRenewOrder> result = toEmptyResult(response);
            if (response.isSuccess()) {
                result.setResult(ModelConverter.parseSimCardRenewOrder(response.getResult()));
            }
            return result;
        });
    }


    @Override
    public LiveData<VIMResult<HardwareConfig>> setButtonContacts(int hardwareUserId,
                                                                 Map<Long, HardwareContact> btnContactMap) {
        final MutableLiveData<VIMResult<HardwareConfig>> result = new MutableLiveData<>();
        // The contact map goes to the hardware service as is, and the updated HardwareConfig comes
        // back through the callback.
        hardwareManager.updateHardwareContacts(hardwareUserId, btnContactMap, response -> {
            result.postValue(toServiceResultWithData(response, response.getData()));
        });
        return result;
    }

    @Override
    public LiveData<VIMResult<HardwareConfig>> setEmergencyContacts(int hardwareUserId, List<HardwareContact> emergencyContacts) {
        final MutableLiveData<VIMResult<HardwareConfig>> result = new MutableLiveData<>();
        // Same flow as setButtonContacts, with a list of emergency contacts.
        hardwareManager.uploadHardwareContacts(hardwareUserId, emergencyContacts, response -> {
            result.postValue(toServiceResultWithData(response, response.getData()));
        });
        return result;
    }

    @Override
    public LiveData<VIMResult<HardwareConfig>> setGeofences(int hardwareUserId, List<Geofence> geofenceList) {
        final MutableLiveData<VIMResult<HardwareConfig>> result = new MutableLiveData<>();
        // Same flow, with the geofence list.
        hardwareManager.updateGeofences(hardwareUserId, geofenceList, response -> {
            result.postValue(toServiceResultWithData(response, response.getData()));
        });
        return result;
    }

    @Override
    public LiveData<VIMResult<HardwareConfig>> setLocationMode(int hardwareUserId, int locationMode) {
        final MutableLiveData<VIMResult<HardwareConfig>> result = new MutableLiveData<>();
        // The location mode is passed through setHardwareOption, and the resulting config is
        // posted.
        hardwareManager.setHardwareOption(hardwareUserId, locationMode, response -> {
            result.postValue(toServiceResultWithData(response, response.getData()));
        });
        return result;
    }

    @Override
    public LiveData<VIMResult<HardwareConfig>> setLocationShare(int hardwareUserId, boolean locationShare) {
        final MutableLiveData<VIMResult<HardwareConfig>> result = new MutableLiveData<>();
        // The boolean share flag is passed through updateHardwareSwitch.
        hardwareManager.updateHardwareSwitch(hardwareUserId, locationShare, response -> {
            result.postValue(toServiceResultWithData(response, response.getData()));
        });
        return result;
    }

    @Override
    public LiveData<VIMResult> shutdown(final int hardwareUserId) {
        MutableLiveData<VIMResult> liveData;
        // reuse a pending request for the same hardware; the answer arrives via notification
        if (shutdownRequests.indexOfKey(hardwareUserId) >= 0) {
            liveData = shutdownRequests.get(hardwareUserId);
        } else {
            liveData = new MutableLiveData<>();
            shutdownRequests.put(hardwareUserId, liveData);
            logger.debug("shutdownHardware#add [ %s ] shutdownHardwareResult", hardwareUserId);
        }
        final MutableLiveData<VIMResult> observableData = liveData;
        // The hardware call is sent every time, even when an entry already exists. Success posts
        // nothing here; the answer comes through onVolumeChanged.
        hardwareManager.notifyHardwareEvent(hardwareUserId, response -> {
            if (!response.isSuccess()) {
                // A failed call posts its error to every observer of the shared LiveData and drops
                // the entry, so the next shutdown starts fresh.
                observableData.postValue(toEmptyServiceResult(response));
                shutdownRequests.remove(hardwareUserId);
                logger.debug("shutdownHardware#remove [ %s ] shutdownHardwareResult", hardwareUserId);
            }
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult> unLockHardware() {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        hardwareManager.unLockHardware((response) -> {
            liveData.postValue(toEmptyServiceResult(response));
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult> unbindHardware() {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        // The no-argument variant uses queryHardwareCount and posts only its status.
        hardwareManager.queryHardwareCount((response) -> {
            liveData.postValue(toEmptyServiceResult(response));
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult<Reminder>> updateReminder(final Reminder reminder) {
        return getAccount().loadWebApiResult(getBaseUrl() + "/v2/ext/rmdr/change-reminder"
                , ReminderParser.toJson(reminder, true), ignored -> reminder);
    }

    @Override
    public void onStatusChanged(int state) {
        // The session is cleared whatever the state value is.
        session.clearSession();
    }

    @Override
    public String getSimSerialNumber() {
        return DeviceIds.getSimSerialNumber(getContext());
    }

    @Override
    public LiveData<VIMResult> unbindHardware(int hardwareUserId) {
        final MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        // The per-user variant uses queryHardwareValue and posts only its status.
        hardwareManager.queryHardwareValue(hardwareUserId, response -> {
            liveData.postValue(toEmptyServiceResult(response));
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult<BindHardwareResult>> bindHardware(final String verCode) {
        MutableLiveData<VIMResult<BindHardwareResult>> liveData;
        // An empty code returns fresh LiveData already set to -125; it is not stored in
        // bindRequests.
        if (!TextUtils.isEmpty(verCode)) {
            // reuse a pending request for the same code; the answer arrives via notification
            if (bindRequests.containsKey(verCode)) {
                liveData = bindRequests.get(verCode);
            } else {
                liveData = new MutableLiveData<>();
                bindRequests.put(verCode, liveData);
                logger.debug("bindHardware#add [ %s ] bindHardwareResult", verCode);
            }
            final MutableLiveData<VIMResult<BindHardwareResult>> observableData = liveData;
            // As in shutdown, the call goes out for each request. Only a failure is posted here; a
            // success waits for onBindResult to answer by code.
            hardwareManager.changePassword(verCode, response -> {
                if (!response.isSuccess()) {
                    observableData.postValue(toEmptyServiceResult(response));
                    bindRequests.remove(verCode);
                    logger.debug("bindHardware#remove [ %s ] bindHardwareResult", verCode);
                }
            });
        } else {
            liveData = new MutableLiveData<>(new VIMResult<>(-125));
        }
        return liveData;
    }

    /**
     * Pairs a token with a time, so that getToken can sort its candidates.
     */
    public static class TokenInfo implements Comparable<TokenInfo> {

        public final long time;
        public final String token;

        public TokenInfo(long time, String token) {
            this.time = time;
            this.token = token;
        }

        // newest first
        @Override
        public int compareTo(TokenInfo o) {
            // Arguments are swapped, so a larger time sorts first. For times 9 and 5, compare(5,
            // 9) is negative, which places the token at time 9 ahead.
            return Long.compare(o.time, time);
        }
    }
}
