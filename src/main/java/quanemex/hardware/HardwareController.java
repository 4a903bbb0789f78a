/*
 * Adapts a request session to the HardwareService contract. Each service call forwards its
 * arguments to hardwareSession. The session's response is turned into a domain value (LoginResult,
 * LoginAccount, a Hardware list, an integer state or a HardwareConfig) and handed to the optional
 * Callback2 inside an OperationResult. The constructor registers this object, which also
 * implements NotifyApi, with the session; the NotifyApi methods forward notifications to the
 * HardwareListener set by setHardwareListener. Server timestamps from login, heartbeat replies and
 * heartbeat notifications all pass through syncServerTime, which shares lastServerTime across
 * them. connectHardware packs JSON built by the helper methods at the end into a ChannelInfo
 * record.
 */
package quanemex.hardware;

import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.login.BindHardwareResult;
import com.melvabex.sdk.api.login.BinderInfo;
import com.melvabex.sdk.api.login.Geofence;
import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.sdk.api.login.HardwareConfig;
import com.melvabex.sdk.api.login.HardwareContact;
import com.melvabex.sdk.api.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import quanemex.buildinfo.BuildConfig;
import quanemex.callback.NotifyApi;
import quanemex.callback.RequestApi;
import quanemex.database.AppContext;
import quanemex.database.AppSession;
import quanemex.database.DatabaseManager;
import quanemex.login2.ClientConfig;
import quanemex.login2.HardwareListener;
import quanemex.login2.HardwareService;
import quanemex.login2.LoginAccount;
import quanemex.login2.LoginResult;
import quanemex.proto.ChatProto;
import quanemex.proto.CsProto;
import quanemex.sdk.SdkFactory;
import quanemex.storage.Callback2;
import quanemex.storage.OperationResult;
import quanemex.util2.Logger2;

public class HardwareController extends AppSession implements HardwareService, NotifyApi {

    /**
     * Minimum step between accepted server timestamps in syncServerTime; the test is strictly
     * greater, so a step of exactly 60 is ignored.
     */
    public final int syncIntervalSeconds = 60;//about 1 minutes
    public final Logger2 logger = Logger2.getInstance();
    /**
     * May be null, in which case events are only logged; each callback copies it into a local so
     * the null check and the call use the same reference.
     */
    public HardwareListener listener;
    /**
     * Created once in the constructor; every request in this class goes through it.
     */
    public final RequestApi hardwareSession;
    /**
     * Last accepted server timestamp; starts at 0 and only increases, because syncServerTime
     * replaces it only with a larger value.
     */
    public long lastServerTime = 0;

    public HardwareController() {
        hardwareSession = SdkFactory.getInstance().createRequestApi();
        // Registering this instance, which implements NotifyApi, lets the session deliver
        // notifications to the NotifyApi methods below.
        hardwareSession.registerListener(this);
    }

    /**
     * Looked up from the DatabaseManager singleton on every call rather than cached;
     * onStatusChanged uses it to store users from bind notifications.
     */
    public final UserDatabase userDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    @Override
    public void setHardwareListener(HardwareListener notify) {
        listener = notify;
    }

    @Override
    public void connectHardware(ClientConfig loginParam, Callback2<LoginResult> callback) {
        // The signature carries an expiry computed from the current time, so it is built fresh for
        // each login attempt.
        String signatureInfo = signatureInfoJson(loginParam.getAppId(), loginParam.getAppKey());
        String appInfo = appInfoJson();
        String deviceInfo = deviceInfoJson();
        int clientType = loginParam.getClientType();
        String account = loginParam.getAccount();
        String deviceId = loginParam.getDeviceId();
        String hardwareInfo = hardwareInfoJson(loginParam);

        // Maps login fields onto generic record slots: account to primaryName, country code to
        // secondaryName, password to title, client type to position, app info to label, device
        // info to code, config version to timeout and hardware info to extra.
        CsProto.ChannelInfo.RecordBuilder userInfoBuilder = CsProto.ChannelInfo.newBuilder()
                .setKeyValue(signatureInfo)
                .setPrimaryName(account)
                .setSecondaryName(loginParam.getCountryCode())
                .setTitle(loginParam.getPassword())
                .setPosition(clientType)
                .setLabel(appInfo)
                .setCode(deviceInfo)
                .setTimeout(loginParam.getConfigVersion())
                .setExtra(hardwareInfo);
        hardwareSession.login(userInfoBuilder, response -> {
            // Created before the success check so the callback always receives a LoginResult, left
            // at its defaults when the login fails.
            LoginResult loginResult = new LoginResult();
            if (response.isSuccess()) {
                CsProto.CacheEntry loginInfo = response.getData();
                // Each optional field is read only when its presence flag is set, and flags and
                // getters have unrelated names (hasSequence guards getOffsetValue, hasPageCount
                // guards getToken); keep each pair together when editing.
                if (loginInfo.hasSequence()) {
                    long serverTime = loginInfo.getOffsetValue();
                    loginResult.setServerTime(serverTime);
                    // Passed through syncServerTime, so it is applied only if it is more than 60
                    // past the last accepted timestamp.
                    syncServerTime(serverTime, "login");
                }
                if (loginInfo.hasUser()) {
                    loginResult.setUser(toUser(loginInfo.getUser()));
                }
                if (loginInfo.hasPageSource()) {
                    loginResult.setForbidIp(loginInfo.getPageKey());
                }
                if (loginInfo.hasTimestamp()) {
                    loginResult.setForbidDuration(loginInfo.getTimestamp());
                }
                if (loginInfo.hasTag()) {
                    loginResult.setLoginUserConfig(HardwareConfigJson.parseLoginUserConfig(loginInfo.getTag()));
                }
                if (loginInfo.hasPageCount()) {
                    loginResult.setToken(loginInfo.getToken());
                }
                // these client types log in as hardware and receive its state and account
                if (clientType == 33 || clientType == 36 || clientType == 37) {
                    loginResult.setHardwareId(deviceId);
                    // A missing state counts as 0.
                    int hardwareState = loginInfo.hasState() ? HardwareConfigJson.normalizeExtensionState(loginInfo.getState()) : 0;
                    loginResult.setHardwareState(hardwareState);
                    // The verification code is returned only when the state is 0 and the source
                    // flag is set; a normalized state of 1, for example, yields an empty code even
                    // if the reply carries one.
                    loginResult.setVerificationCode(hardwareState == 0 && loginInfo.hasSource() ? loginInfo.getKeyName() : "");
                    // Absent account, password and config fields become empty strings, not null.
                    loginResult.setHardwareAccount(loginInfo.hasPriority() ? loginInfo.getName() : "");
                    loginResult.setHardwarePassword(loginInfo.hasTagBytes() ? loginInfo.getTagName() : "");
                    loginResult.setHardwareConfig(loginInfo.hasExtra() ? loginInfo.getSourceName() : "");
                }
            }
            // Logged on both success and failure, using the string form of LoginResult.
            logger.info("login# %s isSuccess: %s \n%s", account, response.isSuccess(), loginResult);
            if (callback != null) {
                // The raw response travels with the parsed result, so callers can check success
                // separately from the data.
                callback.onResult(new OperationResult<>(response, loginResult));
            }
        });
    }

    @Override
    public void releaseHardware() {
        hardwareSession.release();
    }

    @Override
    public void changePassword(String code, Callback2 callback) {
        // Sends the code through requestBind and reports only success or failure; the log line
        // uses the bindHardware tag.
        hardwareSession.requestBind(code, response -> {
            logger.info("bindHardware#code: %s,  isSuccess: %s", code, response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void bindHardware(int binderId, String verificationCode, int status, Callback2<LoginAccount> callback) {
        // On failure the account stays null; on success a LoginAccount is always built, with state
        // 0 when the count is absent.
        hardwareSession.queryMessages(binderId, verificationCode, status, response -> {
            LoginAccount account = null;
            if (response.isSuccess()) {
                CsProto.Note note = response.getData();
                int state = note.hasCount10() ? HardwareConfigJson.normalizeExtensionState(note.getCount()) : 0;
                account = new LoginAccount(state);
                if (note.hasKey()) {
                    // hasKey guards getHost, a differently named field.
                    account.setAccount(note.getHost());
                }
                if (note.hasValue()) {
                    account.setPassword(note.getValue());
                }
            }
            // Status 1 is logged as accept and any other value as reject; a null account logs as
            // xxx.
            logger.info("answerBindHardware#binderId: %s, verificationCode: %s, status: %s, result: %s, account: %s", binderId, verificationCode, status == 1 ? "accept" : "reject", response.isSuccess() ? "success" : "failed", account != null ? account.getAccount() : "xxx");
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, account));
            }
        });
    }

    @Override
    public void unbindHardware(Callback2 callback) {
        // Takes no arguments and passes back only the response status.
        hardwareSession.queryServices(response -> {
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void notifyHardwareEvent(int hardwareUserId, Callback2 callback) {
        // Sends the user id via queryOnlineState; the callback gets success or failure but no
        // data.
        hardwareSession.queryOnlineState(hardwareUserId, response -> {
            logger.info("shutdown#hardwareUserId: %s, isSuccess: %s", hardwareUserId, response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void listHardware(Callback2<List<Hardware>> callback) {
        hardwareSession.queryVersion(response -> {
            // Always non-null: empty on failure or when the reply has no items, otherwise one
            // Hardware per Extension in reply order.
            List<Hardware> hardwareArray = new ArrayList<>();
            if (response.isSuccess()) {
                CsProto.ItemList list = response.getData();
                if (list.getItemsCount() > 0) {
                    for (CsProto.Extension extension : list.getItemsList()) {
                        Hardware hardware = HardwareConfigJson.buildHardware(extension);
                        hardwareArray.add(hardware);
                    }
                }
            }
            logger.info("getHardware# size: %s", hardwareArray.size());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, hardwareArray));
            }
        });
    }

    @Override
    public void unLockHardware(Callback2<Integer> callback) {
        hardwareSession.queryStaffs(response -> {
            // State 3 when the request fails, 2 when it succeeds without a count, otherwise the
            // normalized count; a failed call, for example, hands 3 to the callback.
            int hardwareState = 3;
            if (response.isSuccess()) {
                CsProto.Count2 count2 = response.getData();
                hardwareState = count2.hasCount10() ? HardwareConfigJson.normalizeExtensionState(count2.getCount()) : 2;
            }
            logger.info("unLockHardware#isSuccess: %s, state: %s", response.isSuccess(), hardwareState);
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, hardwareState));
            }
        });
    }

    @Override
    public void lockHardware(Callback2<Integer> callback) {
        hardwareSession.queryFriends(response -> {
            // Defaults are the reverse of unLockHardware: 2 on failure, 3 when the reply has
            // no count.
            int hardwareState = 2;
            if (response.isSuccess()) {
                CsProto.PageRequest2 pageRequest2 = response.getData();
                hardwareState = pageRequest2.hasCount10() ? HardwareConfigJson.normalizeExtensionState(pageRequest2.getCount()) : 3;
            }
            logger.info("lockHardware#isSuccess: %s, state: %s", response.isSuccess(), hardwareState);
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, hardwareState));
            }
        });
    }

    @Override
    public void queryHardwareCount(Callback2<Integer> callback) {
        hardwareSession.queryNotices(response -> {
            // State 2 on failure and 0 when the reply lacks a count; queryHardwareValue uses the
            // same defaults and both log under the unbindHardware tag.
            int hardwareState = 2;
            if (response.isSuccess()) {
                CsProto.Count count = response.getData();
                hardwareState = count.hasCount10() ? HardwareConfigJson.normalizeExtensionState(count.getCount()) : 0;
            }
            logger.info("unbindHardware#isSuccess: %s, state: %s", response.isSuccess(), hardwareState);
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, hardwareState));
            }
        });
    }

    @Override
    public void queryHardwareValue(int hardwareUserId, Callback2<Integer> callback) {
        hardwareSession.queryUserStatus(hardwareUserId, response -> {
            int hardwareState = 2;
            if (response.isSuccess()) {
                CsProto.Count count = response.getData();
                hardwareState = count.hasCount10() ? HardwareConfigJson.normalizeExtensionState(count.getCount()) : 0;
            }
            logger.info("unbindHardware#hardwareUserId: %s, isSuccess: %s, state: %s", hardwareUserId, response.isSuccess(), hardwareState);
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, hardwareState));
            }
        });
    }

    @Override
    public void updateToken(Callback2<String> callback) {
        hardwareSession.queryUserInfo(response -> {
            // Empty string on failure or when hasTag is unset; the value comes from getValue8.
            String serialNumber = "";
            if (response.isSuccess()) {
                CsProto.Token token = response.getData();
                serialNumber = token.hasTag() ? token.getValue8() : "";
            }
            logger.info("reqUpdateToken#isSuccess: %s", response.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, serialNumber));
            }
        });
    }

    @Override
    public void setHardwareOption(int hardwareUserId, int locationMode, Callback2<HardwareConfig> callback) {
        // Each setter below sends one named setting through applyHardwareConfig; here the name is
        // location_mode and the JSON content comes from HardwareConfigJson.
        applyHardwareConfig(hardwareUserId, "location_mode", HardwareConfigJson.toLocationModeJson(locationMode), callback);
    }

    @Override
    public void updateGeofences(int hardwareUserId, List<Geofence> geofenceList, Callback2<HardwareConfig> callback) {
        applyHardwareConfig(hardwareUserId, "geofences", HardwareConfigJson.geofencesToJson(geofenceList), callback);
    }

    @Override
    public void fetchHardwareConfig(int hardwareUserId, Callback2<HardwareConfig> callback) {
        hardwareSession.queryGroupSetting(hardwareUserId, response -> {
            // An empty string is used for failure or a missing config and is still handed to
            // parseHardwareConfig, so the callback always receives that parse's output.
            String config = response.isSuccess() && response.getData().hasConfig() ? response.getData().getConfig() : "";
            logger.info("getHardwareConfig#hardwareUserId: %s, isSuccess: %s, config: %s", hardwareUserId, response.isSuccess(), config);
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, HardwareConfigJson.parseHardwareConfig(config)));
            }
        });
    }

    @Override
    public void updateHardwareSwitch(int hardwareUserId, boolean locationShare, Callback2<HardwareConfig> callback) {
        applyHardwareConfig(hardwareUserId, "location_share", HardwareConfigJson.toLocationShareFlag(locationShare), callback);
    }

    @Override
    public void updateHardwareContacts(int hardwareUserId, Map<Long, HardwareContact> btnContactMap, Callback2<HardwareConfig> callback) {
        applyHardwareConfig(hardwareUserId, "buttons", HardwareConfigJson.btnContactMapToJson(btnContactMap), callback);
    }

    @Override
    public void uploadHardwareContacts(int hardwareUserId, List<HardwareContact> emergencyContacts, Callback2<HardwareConfig> callback) {
        applyHardwareConfig(hardwareUserId, "emergency_contact", HardwareConfigJson.contactsToJson(emergencyContacts), callback);
    }

    @Override
    public void updateHardwareSetting(int hardwareUserId, int direction, Callback2<HardwareConfig> callback) {
        applyHardwareConfig(hardwareUserId, "adjust_volume", HardwareConfigJson.toVolumeDirectionJson(direction), callback);
    }

    /**
     * Shared path for all setting updates: sends the setting name with its JSON content via
     * queryGroupDetail and parses the config string in the reply the same way fetchHardwareConfig
     * does, using an empty string when the call fails or carries no config.
     */
    public final void applyHardwareConfig(int hardwareUserId, String name, String content, Callback2<HardwareConfig> callback) {
        hardwareSession.queryGroupDetail(hardwareUserId, name, content, response -> {
            String config = response.isSuccess() && response.getData().hasConfig() ? response.getData().getConfig() : "";
            logger.info("setHardwareConfig#hardwareUserId: %s, name: %s, content: %s, isSuccess: %s, config: %s", hardwareUserId, name, content, response.isSuccess(), config);
            if (callback != null) {
                callback.onResult(new OperationResult<>(response, HardwareConfigJson.parseHardwareConfig(config)));
            }
        });
    }

    @Override
    public void resetHardware(int interval, Callback2 callback) {
        hardwareSession.queryUserGroups(interval, response -> {
            // The reply's timestamp is synced before the callback runs, so onHardwareConnected,
            // when triggered, fires ahead of the callback.
            if (response.isSuccess() && response.getData().hasLongValue()) {
                syncServerTime(response.getData().getLongValue(), "reqHeartbeat");
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(response));
            }
        });
    }

    @Override
    public void onStatusChanged(CsProto.Envelope notify) {
        // Defaults are xx for a missing verify code and xxx for a missing user name; an index of 1
        // is logged as accept.
        String verifyCode = notify.hasDescription5() ? notify.getLabel() : "xx";
        int answerStatus = notify.getIndex();
        String answerName = "xxx";
        if (notify.hasDetails()) {
            ChatProto.UserInfo userData = notify.getMeta();
            User user = toUser(userData);
            // The user is stored even when no listener is set, because this runs before the
            // listener check.
            userDatabase().userDao().insertUsers(user);
            answerName = user.getNick();
        }
        HardwareListener listener = this.listener;
        logger.info("onAnswerBindNotify#verCode: %s, answerName: %s, answerStatus : %s", verifyCode, answerName, answerStatus == 1 ? "accept" : "reject");
        if (listener != null) {
            // The result is built only when a listener is present; hardware details are attached
            // only when hasRecordId is set.
            BindHardwareResult answer = new BindHardwareResult(answerStatus, verifyCode);
            if (notify.hasRecordId()) {
                answer.setHardware(HardwareConfigJson.buildHardware(notify.recordState()));
            }
            listener.onBindResult(answer);
        }
    }

    @Override
    public void onMessageReceived(CsProto.TimedValue notify) {
        // Time is synced first; the listener then gets onHardwareDisconnected for every such
        // notification, whether or not it carried a timestamp.
        if (notify.hasLongValue()) {
            syncServerTime(notify.getLongValue(), "onHeartbeatNotify");
        }
        HardwareListener listener = this.listener;
        if (listener != null) {
            listener.onHardwareDisconnected();
        }
    }

    @Override
    public void onNoticeReceived(CsProto.ValueMessage notify) {
        // State 3 when the notification has no count.
        int state = 3;
        if (notify.hasCount10()) {
            state = HardwareConfigJson.normalizeExtensionState(notify.getCount());
        }
        logger.info("onLockNotify#state: %s", state);
        HardwareListener listener = this.listener;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    @Override
    public void onJoinAnswered(CsProto.Response2 notify) {
        // The payload is ignored; the listener always gets status 0.
        logger.info("onUnbindNotify#...");
        HardwareListener listener = this.listener;
        if (listener != null) {
            listener.onStatusChanged(0);
        }
    }

    @Override
    public void onFriendChanged(CsProto.PageRequest notify) {
        // Defaults of -1 and an empty nick reach the listener when the fields are missing.
        int userId = -1;
        String nickName = "";
        if (notify.hasUserId()) {
            userId = notify.getUserId();
        }
        if (notify.hasNickName()) {
            nickName = notify.getNickName();
        }
        BinderInfo binderInfo = new BinderInfo(userId, nickName);
        logger.info("onBindNotify#userId: %s, nickName: %s", binderInfo.getBinderId(), binderInfo.getBinderNick());
        HardwareListener listener = this.listener;
        if (listener != null) {
            listener.onBinderInfo(binderInfo);
        }
    }

    @Override
    public void onGroupChanged(CsProto.PageRequest3 notify) {
        // Read without a presence check, then forwarded to onVolumeChanged.
        int hardwareUserId = notify.getHardwareUserId();
        logger.info("onAnswerShutdownNotify#hardwareUserId: %s", hardwareUserId);
        HardwareListener listener = this.listener;
        if (listener != null) {
            listener.onVolumeChanged(hardwareUserId);
        }
    }

    @Override
    public void onInviteReceived(CsProto.Level notify) {
        // Forwarded unchanged and without logging.
        int value = notify.getTotal();
        HardwareListener listener = this.listener;
        if (listener != null) {
            listener.onEvent(value);
        }
    }

    @Override
    public void onMemberUpdated(CsProto.Flag notify) {
        // State 2 when the count is absent; the value reaches the listener through onBatteryLevel.
        int lockState = 2;
        if (notify.hasCount10()) {
            lockState = HardwareConfigJson.normalizeExtensionState(notify.getCount());
        }
        logger.info("onUnLockNotify#state: %s", lockState);
        HardwareListener listener = this.listener;
        if (listener != null) {
            listener.onBatteryLevel(lockState);
        }
    }

    /**
     * Accepts a timestamp only if it exceeds lastServerTime by more than syncIntervalSeconds: with
     * lastServerTime 1000, 1060 is ignored and 1061 is stored, passed to updateServerTime and
     * reported through onHardwareConnected. Older or equal values are ignored, and since
     * lastServerTime starts at 0 the first value above 60 is accepted.
     */
    public void syncServerTime(long serverTime, @NonNull String source) {
        boolean update = (serverTime - lastServerTime) > syncIntervalSeconds;
        logger.info("syncServerTime#source: %s, serverTime:%s, update: %s", source, serverTime, update);
        if (update) {
            lastServerTime = serverTime;
            updateServerTime(serverTime);
            HardwareListener listener = this.listener;
            if (listener != null) {
                listener.onHardwareConnected();
            }
        }
    }

    public final String hardwareInfoJson(ClientConfig loginParam) {
        // Builds the blob sent in the login record's extra slot; it is a HashMap, so key order in
        // the JSON is not fixed.
        Gson gson = new Gson();
        Map<String, String> hardwareInfo = new HashMap<>();
        hardwareInfo.put("imei", loginParam.getDeviceId());
        hardwareInfo.put("product", getHardwareName());
        hardwareInfo.put("id", loginParam.getToken());
        hardwareInfo.put("imsi", loginParam.getImsi());
        hardwareInfo.put("icc", loginParam.getIcc());
        String hardwareInfoJson = gson.toJson(hardwareInfo);
        logger.debug("hardwareInfo# %s", hardwareInfoJson);
        return hardwareInfoJson;
    }

    public final String signatureInfoJson(String appId, String appKey) {
        Gson gson = new Gson();
        Map<String, String> accessInfo = new HashMap<>();
        // Expiry is the current time plus 60 as a decimal string, and the signature covers the
        // expiry followed by the app key: with a current time of 1000 the signed text is 1060
        // followed by appKey.
        String expireTime = ((getCurrentTime() + 60)) + "";
        accessInfo.put("et", expireTime);
        accessInfo.put("app_id", appId);
        accessInfo.put("sign", encryptPassword(expireTime + appKey));
        // Locale.toString form, such as en_US.
        accessInfo.put("lang", Locale.getDefault().toString());
        String accessInfoJson = gson.toJson(accessInfo);
        logger.debug("signatureInfo# %s", accessInfoJson);
        return accessInfoJson;
    }

    @Override
    public String getAppVersionInfo() {
        PackageInfo pInfo = AppContext.getInstance().getPackageInfo();
        // Formatted as package_code_versionCode_versionName, for example pkg_code_12_1.2, or
        // unknown without package info.
        return pInfo == null ? "unknown" : (pInfo.packageName + "_code_" + pInfo.versionCode + "_" + pInfo.versionName);
    }

    @Override
    public String getHardwareName() {
        // Also used as the product value in hardwareInfoJson.
        return Build.MANUFACTURER + "_" + Build.MODEL;
    }

    public final String appInfoJson() {
        PackageInfo pInfo = AppContext.getInstance().getPackageInfo();
        Gson gson = new Gson();
        Map<String, Object> appInfo = new HashMap<>();
        // The map holds Object values, so versioncode is a JSON number when package info exists
        // and the string unknown otherwise.
        appInfo.put("appid", pInfo == null ? "unknown" : pInfo.packageName);
        appInfo.put("sign", AppContext.getInstance().getAppSignature());
        appInfo.put("version", pInfo == null ? "unknown" : pInfo.versionName);
        appInfo.put("versioncode", pInfo == null ? "unknown" : pInfo.versionCode);
        // Must stay in step with the value built by getSdkVersionInfo.
        appInfo.put("sdkversion", "20260507");
        // Same flag mapping as getSdkVersionInfo: DEBUG_FLAG true gives external.
        appInfo.put("sdk", BuildConfig.DEBUG_FLAG ? "external" : "internal");
        String appInfoJson = gson.toJson(appInfo);
        logger.debug("version# %s", appInfoJson);
        return appInfoJson;
    }

    @Override
    public String getSdkVersionInfo() {
        return "20260507_" + (BuildConfig.DEBUG_FLAG ? "external" : "internal");
    }

    public final String deviceInfoJson() {
        Gson gson = new Gson();
        Map<String, String> deviceInfo = new HashMap<>();
        deviceInfo.put("PRODUCT", Build.PRODUCT);
        deviceInfo.put("DEVICE", Build.DEVICE);
        deviceInfo.put("BOARD", Build.BOARD);
        deviceInfo.put("MANUFACTURER", Build.MANUFACTURER);
        deviceInfo.put("BRAND", Build.BRAND);
        deviceInfo.put("MODEL", Build.MODEL);
        deviceInfo.put("HARDWARE", Build.HARDWARE);
        deviceInfo.put("ID", Build.ID);
        // ANDROID_ID is always the fixed text unknown.
        deviceInfo.put("ANDROID_ID", "unknown");
        // SDK_INT is converted to text so the map stays String-valued.
        deviceInfo.put("SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
        return gson.toJson(deviceInfo);
    }
}
