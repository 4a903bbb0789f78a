/*
 * Keeps the enterprise (corp) number the user works in and carries out corp operations for the
 * client. These cover groups, personnel, broadcasts, fences, clock-in, accounts, login and
 * uploads. Most operations build an HTTP request with WebApi or ApiRequest against
 * getServerAddress(), often sending the current corp number as org_number. Each parses the JSON
 * response with Gson and mirrors the parsed records into the user database before handing the
 * value back as a VIMResult inside LiveData. Argument checks fail early by returning an
 * already-filled MutableLiveData, so callers observe success and rejection the same way. The corp
 * number lives in one LiveData, set by chooseWorkCorp, reset or the login chain, and
 * SessionListLiveData reacts to it by filtering stored sessions through the store that onNewIntent
 * creates.
 */
package quanemex.corp;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.enterprise.AccountOrder;
import com.melvabex.sdk.api.enterprise.BroadcastTts;
import com.melvabex.sdk.api.enterprise.BroadcastVoice;
import com.melvabex.sdk.api.enterprise.ClockInRule;
import com.melvabex.sdk.api.enterprise.Corp;
import com.melvabex.sdk.api.enterprise.CorpAccount;
import com.melvabex.sdk.api.enterprise.CorpBroadcast;
import com.melvabex.sdk.api.enterprise.CorpFence;
import com.melvabex.sdk.api.enterprise.CorpGroup;
import com.melvabex.sdk.api.enterprise.Department;
import com.melvabex.sdk.api.enterprise.Employee;
import com.melvabex.sdk.api.enterprise.FencePosition;
import com.melvabex.sdk.api.enterprise.LoginEnterpriseResult;
import com.melvabex.sdk.api.enterprise.QuanemexAccount;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.session.VIMSession;
import com.melvabex.sdk.api.system.SystemNotification;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.quanemex.Security;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import quanemex.executor.AppExecutors;
import quanemex.common2.ApiRequest;
import quanemex.common2.WebApi;
import quanemex.service2.ServiceFacade;
import quanemex.util2.Logger2;

/**
 * Server address, user database, user id and login controller are fetched through inherited calls
 * each time they are used, so every request is built against whatever the facade reports at call
 * time, not at construction.
 */
public class CorpRepository extends ServiceFacade implements EnterpriseManager {
    private final Logger2 logger = Logger2.getInstance();
    /**
     * Holds the selected corp number, with an empty string meaning none. Created without a value,
     * so getValue returns null until the first post; every TextUtils.isEmpty check treats that
     * null like "". SessionListLiveData also adds this LiveData as a source, so changes here
     * refilter the session list.
     */
    private final MutableLiveData<String> corpNumber = new MediatorLiveData<>();
    /**
     * Assigned only in onNewIntent. Each call replaces it with a new CorpDataSyncService built
     * from getServerAddress().
     */
    protected CorpCache store;

    public CorpRepository(VIMService service) {
        super(service);
    }

    /**
     * Maps null to "" so observers and getCorpNumber only ever see a string once a value has been
     * posted.
     */
    private void setCorpNumber(@Nullable String corpNumber) {
        log("updateChooseWorkCorp# %s", corpNumber);
        // postValue is asynchronous. A getCorpNumber call made right after this can still
        // return the previous number until the main thread applies the value. chooseWorkCorp
        // followed by a request that sends org_number is affected by this.
        this.corpNumber.postValue(corpNumber == null ? "" : corpNumber);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read before any post in the lifetime of this instance yields null, and then the store is
        // not asked to observe anything.
        final String corpNumber = getCorpNumber();
        if (!TextUtils.isEmpty(corpNumber)) {
            // Uses the store field, which only onNewIntent assigns, so onNewIntent must have run
            // before onCreate reaches this call with a non-empty number.
            store.observeCorpInfo(corpNumber);
        }
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the selection each time the facade resumes; until something chooses a corp again,
        // the corp-scoped checks in this class see an empty number and back out.
        setCorpNumber("");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Builds a fresh store for the current server address; any LiveData obtained from the
        // previous store keeps pointing at the old object.
        store = new CorpDataSyncService(getServerAddress());
    }

    @Override
    public void reset() {
        // Asks the server for the caller's own organization and, once, turns the answer into the
        // current corp selection. observeForever is a LiveData call that must be made on the main
        // thread.
        LiveData<VIMResult<Corp>> corp = loadCorp();
        corp.observeForever(new Observer<VIMResult<Corp>>() {
            @Override
            public void onChanged(VIMResult<Corp> corpVIMResult) {
                // Detaches before anything else so the observer acts on the first emission only;
                // without it, a later emission would reselect the corp again.
                corp.removeObserver(this);
                if (corpVIMResult.isSuccess()) {
                    Corp tmp = corpVIMResult.getResult();
                    // A successful result can still carry a null Corp, since loadCorp returns null
                    // when the response lacks "org"; both that and an empty number leave the
                    // current selection untouched.
                    final String orgNumber = tmp == null ? "" : tmp.getNumber();
                    if (!TextUtils.isEmpty(orgNumber)) {
                        // The store starts observing the corp before the number is posted, so
                        // store data for this corp is being watched by the time observers of
                        // corpNumber react.
                        store.observeCorp(orgNumber);
                        setCorpNumber(orgNumber);
                    }
                }
            }
        });
    }

    private void log(String message, Object... args) {
        logger.log(message, args);
    }

    @Override
    public String getCorpNumber() {
        // Returns only the last applied value; a number just posted through setCorpNumber may not
        // be visible yet.
        return corpNumber.getValue();
    }

    @Override
    public LiveData<List<VIMSession>> getSessions() {
        // Each call creates an independent list with its own handler and sources; callers that
        // want one shared list must keep the returned object.
        return new SessionListLiveData();
    }

    @Override
    public void deleteSession(int sessionId) {
        // With no corp selected the request is silently dropped. Otherwise the session id is
        // handed to the store under the corp number.
        String cn = getCorpNumber();
        if (!TextUtils.isEmpty(cn)) {
            store.putInt(cn, sessionId);
        }
    }

    @Override
    public void clearUnread(long sessionId) {
        String cn = getCorpNumber();
        if (!TextUtils.isEmpty(cn)) {
            // Same rule as deleteSession: an empty corp number means the store is not touched.
            store.putLong(cn, sessionId);
        }
    }

    @Override
    public boolean isCorpNumberValid(String sessionKey) {
        String cn = getCorpNumber();
        if (!TextUtils.isEmpty(cn) && !TextUtils.isEmpty(sessionKey)) {
            // The session type is decoded from the key before the store call, but it is only
            // consulted if the store call returns false.
            int sType = SessionKeyBuilder.getSessionType(sessionKey);
            // The store call is the left operand of ||, so it runs for every non-empty key,
            // including type 8 keys. For example, a type 8 key the store rejects still yields
            // true, while any other rejected key yields false.
            if (store.putStringIfAbsent(cn, sessionKey) || sType == 8) {
                return true;
            }
        }
        return false;
    }

    @Override
    public LiveData<VIMResult<CorpGroup>> createGroup(int type, String name, String avatar, Set<Long> employeeIds) {
        // A missing name is rejected with -125 before any upload or request is started.
        if (TextUtils.isEmpty(name)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        int userId = getUserId();
        // A null id set becomes a new empty set, so createGroup(String, String), which passes
        // null, still sends a member list holding the caller alone.
        if (employeeIds == null) {
            employeeIds = new HashSet<>();
        }
        // Adds the caller's own user id to the set the caller passed in, so that set is changed
        // for them as well. A Set ignores a second add of the same value, so the id is never
        // listed twice.
        if (!employeeIds.contains(userId)) {
            employeeIds.add((long) userId);
        }
        String corpNumber = getCorpNumber();
        // Parameters are fixed now, while the corp number is read at call time; only the avatar
        // URL is added later, once the upload finishes.
        final WebApi.WebApiBuilder webApiBuilder = new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/group-create")
                .addParam("org_number", corpNumber)
                .addParam("type", type)
                .addParam("name", name)
                .addParam("member_ids", employeeIds);
        LiveData<VIMResult<String>> uploadAvatar = uploadAvatar(avatar);
        // The create request is issued from inside switchMap, so it starts only after the upload
        // LiveData emits while the returned LiveData has an active observer.
        return Transformations.switchMap(uploadAvatar, input -> {
            // A failed or skipped upload yields "", which only leaves out the avatar parameter;
            // the group is still created. For example, createTmpGroup passes "" as avatar,
            // uploadAvatar answers -125 at once, and the request goes out without avatar.
            String url = input.isSuccess() ? input.getResult() : "";
            if (!TextUtils.isEmpty(url)) {
                webApiBuilder.addParam("avatar", url);
            }
            // The response must hold a "group" object; the group is parsed with the corp number
            // read when the request was built.
            return webApiBuilder.loadAsync(response -> {
                log("createGroup#onResponse# data: %s", response);
                JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                JsonObject groupObject = daoObj.get("group").getAsJsonObject();
                CorpGroup group = EnterpriseMapper.parseCorpGroup(corpNumber, groupObject);
                // A newly created group starts at member version 0 before it is stored locally.
                group.setCurrentMemberVersion(0L);
                getUserDatabase().corpGroupDao().insertCorpGroup(group);
                return group;
            });
        });
    }

    @Override
    public LiveData<VIMResult> addMember(long groupId, Set<Long> memberIds) {
        // A null or empty member set gives -125 without contacting the server.
        int size = memberIds == null ? 0 : memberIds.size();
        if (size <= 0) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        log("addMember#groupId:[%s], size:%s", groupId, size);
        // Returns only the outcome of the call; unlike the change methods, no local group or
        // member row is updated here.
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/group-member-add")
                .addParam("group_id", groupId)
                .addParam("member_ids", memberIds)
                .loadResult();
    }

    @Override
    public LiveData<VIMResult> removeMember(long groupId, Set<Long> memberIds) {
        int size = memberIds == null ? 0 : memberIds.size();
        if (size <= 0) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        log("removeMember#groupId:[%s],size:%s", groupId, size);
        // Mirror of addMember with the delete endpoint, and the same empty-set rejection.
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/group-member-delete")
                .addParam("group_id", groupId)
                .addParam("member_ids", memberIds)
                .loadResult();
    }

    @Override
    public LiveData<VIMResult<CorpGroup>> changeGroupName(long groupId, String name) {
        // Passes intro as null, which changeGroup reads as "leave the intro alone", and avatar as
        // "", which makes the upload step skip.
        return changeGroup(groupId, name, "", null);
    }

    @Override
    public LiveData<VIMResult<CorpGroup>> changeGroupAvatar(long groupId, String avatarPath) {
        // The name is "" and so is not sent; only the uploaded avatar URL can change the group.
        return changeGroup(groupId, "", avatarPath, null);
    }

    @Override
    public LiveData<VIMResult<CorpGroup>> changeGroupIntro(long groupId, String intro) {
        // Unlike name, an empty intro is still sent, because changeGroup only drops a null intro.
        // changeGroupIntro(id, "") therefore sends intro as "".
        return changeGroup(groupId, "", "", intro);
    }

    @Override
    public LiveData<VIMResult<CorpGroup>> changeGroupMute(long groupId, final int muteStatus) {
        // The corp number is captured before the request so the parsed group is tagged with the
        // corp selected at call time, even if the selection changes while the request runs.
        String orgNumber = getCorpNumber();
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/group-shutup-change")
                .addParam("group_id", groupId)
                .addParam("status", muteStatus)
                .loadAsync(response -> {
                    log("changeGroupMute#status[%s]#onResponse#data: %s", muteStatus, response);
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    JsonObject groupObject = daoObj.get("group").getAsJsonObject();
                    CorpGroup group = EnterpriseMapper.parseCorpGroup(orgNumber, groupObject);
                    // Looks up the stored row for the same group so its member version can be
                    // carried over; the server's group object replaces every other field.
                    CorpGroup corpGroup = getUserDatabase().corpGroupDao().getCorpGroup(group.getGroupId());
                    // When no row exists yet, the group is stored with version 0, the same start
                    // value that createGroup uses.
                    long currentMemberVersion = corpGroup == null ? 0L : corpGroup.getCurrentMemberVersion();
                    group.setCurrentMemberVersion(currentMemberVersion);
                    getUserDatabase().corpGroupDao().insertCorpGroup(group);
                    return group;
                });
    }

    @Override
    public LiveData<VIMResult<CorpGroup>> changeGroupBurstMode(long groupId, final int burstMode) {
        // Same flow as changeGroupMute: capture the corp number, send the mode, then store the
        // parsed group with the stored member version kept.
        String orgNumber = getCorpNumber();
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/group-burst-mode-change")
                .addParam("group_id", groupId)
                .addParam("mode", burstMode)
                .loadAsync(response -> {
                    log("changeGroupBurstMode#mode[%s]#onResponse#data: %s", burstMode, response);
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    JsonObject groupObject = daoObj.get("group").getAsJsonObject();
                    CorpGroup group = EnterpriseMapper.parseCorpGroup(orgNumber, groupObject);
                    CorpGroup corpGroup = getUserDatabase().corpGroupDao().getCorpGroup(group.getGroupId());
                    long currentMemberVersion = corpGroup == null ? 0L : corpGroup.getCurrentMemberVersion();
                    group.setCurrentMemberVersion(currentMemberVersion);
                    getUserDatabase().corpGroupDao().insertCorpGroup(group);
                    return group;
                });
    }

    @Override
    public LiveData<VIMResult<CorpGroup>> changeGroup(long groupId, String name, String avatar, String intro) {
        String orgNumber = getCorpNumber();
        // Rejects a call that would change nothing: empty name, empty avatar path and null intro
        // together give -125.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(avatar) && intro == null) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        final WebApi.WebApiBuilder webApiBuilder = new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/group-change")
                .addParam("group_id", groupId);
        // Empty names are dropped here rather than sent.
        if (!TextUtils.isEmpty(name)) {
            webApiBuilder.addParam("name", name);
        }
        // Checked against null, not emptiness, so an empty intro is a valid change.
        if (intro != null) {
            webApiBuilder.addParam("intro", intro);
        }
        LiveData<VIMResult<String>> uploadAvatar = uploadAvatar(avatar);
        // The request is built inside the switchMap callback, after the upload emits; on failure
        // or when no path was given, it goes out without an avatar parameter.
        return Transformations.switchMap(uploadAvatar, input -> {
            String url = input.isSuccess() ? input.getResult() : "";
            if (!TextUtils.isEmpty(url)) {
                webApiBuilder.addParam("avatar", url);
            }
            return webApiBuilder.loadAsync(response -> {
                log("changeGroup#onResponse# data: %s", response);
                JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                JsonObject groupObject = daoObj.get("group").getAsJsonObject();
                CorpGroup group = EnterpriseMapper.parseCorpGroup(orgNumber, groupObject);
                // As in the mute and burst-mode changes, the stored member version is copied onto
                // the parsed group so the rewrite keeps it.
                CorpGroup corpGroup = getUserDatabase().corpGroupDao().getCorpGroup(group.getGroupId());
                long currentMemberVersion = corpGroup == null ? 0L : corpGroup.getCurrentMemberVersion();
                group.setCurrentMemberVersion(currentMemberVersion);
                getUserDatabase().corpGroupDao().insertCorpGroup(group);
                return group;
            });
        });
    }

    @Override
    public LiveData<VIMResult<CorpGroup>> createGroup(String name, String groupAvatar) {
        // Type 1 with no explicit members: createGroup supplies a set holding only the caller.
        return createGroup(1, name, groupAvatar, null);
    }

    @Override
    public LiveData<VIMResult<CorpGroup>> createTmpGroup(String name, Set<Long> employeeIds) {
        // Type 2 with no avatar; the given ids plus the caller become the members.
        return createGroup(2, name, "", employeeIds);
    }

    @Override
    public LiveData<VIMResult> removeGroup(final long groupId) {
        // Only the server call is made; any local row for the group is left untouched here.
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/group-delete")
                .addParam("group_id", groupId)
                .loadResult();
    }

    @Override
    public LiveData<Employee> loadMember(long groupId, long userId) {
        final String orgNumber = getCorpNumber();
        // Without a selected corp it answers with a LiveData holding null instead of querying the
        // database; the number itself is not passed to the query.
        if (TextUtils.isEmpty(orgNumber)) {
            return new MutableLiveData<>(null);
        }
        return getUserDatabase().corpMemberDao().loadEmployeeByGroupAndUser(groupId, userId);
    }

    @Override
    public LiveData<List<Employee>> loadMembers(final long groupId) {
        final String orgNumber = getCorpNumber();
        // Same guard as loadMember, but the empty case yields an empty list so list observers need
        // no null check.
        if (TextUtils.isEmpty(orgNumber)) {
            return new MutableLiveData<>(Collections.emptyList());
        }
        return getUserDatabase().corpMemberDao().loadEmployeesByGroup(groupId);
    }

    @Override
    public LiveData<CorpGroup> loadCorpGroup(long groupId) {
        // No corp check here: the group is looked up by id alone.
        return getUserDatabase().corpGroupDao().loadCorpGroup(groupId);
    }

    @Override
    public LiveData<List<CorpGroup>> loadCorpGroup() {
        // Passes the current corp number unchecked, which can be null or "" before a corp is
        // chosen.
        return getUserDatabase().corpGroupDao().getCorpGroupsLiveData(getCorpNumber(), getUserId(), 0);
    }

    @Override
    public LiveData<List<Employee>> loadPersonnel() {
        // The query is bound to the corp number read now; a later change of corp does not
        // re-target the returned LiveData.
        return getUserDatabase().employeeDao().observeOnlineEmployees(getCorpNumber());
    }

    @Override
    public LiveData<List<Department>> loadDepartment() {
        return getUserDatabase().departmentDao().observeByCorpNumber(getCorpNumber());
    }

    @Override
    public LiveData<Employee> loadPersonnel(long userId) {
        return getUserDatabase().employeeDao().observeByUserId(getCorpNumber(), userId);
    }

    /**
     * Like addPersonnel, this client supports no invitation of personnel: it answers -103 (not
     * supported) without a request.
     */
    @Override
    public LiveData<VIMResult> invitePersonnel(String inviteUrl) {
        // The URL is not read; the answer is the same for every input.
        return new MutableLiveData<>(new VIMResult<>(-103));
    }

    @Override
    public LiveData<VIMResult> addPersonnel(String employeeNumber) {
        // Same fixed -103 answer, with no check or request.
        return new MutableLiveData<>(new VIMResult<>(-103));
    }

    @Override
    public LiveData<VIMResult> createPersonnel(int accountNumberWillUse, String password) {
        // Needs a positive count and a non-empty password; either failing gives -125.
        if (accountNumberWillUse <= 0 || TextUtils.isEmpty(password)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        // The password is encrypted by the service before it is sent; this differs from the
        // Security-based encryption used by the login and password methods.
        String pw = getService().encryptPassword(password);
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/member-create")
                .addParam("org_number", getCorpNumber())
                .addParam("count", accountNumberWillUse)
                .addParam("password", pw)
                .loadResult();
    }

    @Override
    public LiveData<VIMResult> logout() {
        // Delegates entirely to the login controller; no local corp state is cleared here.
        return getLoginController().exit();
    }

    /**
     * Login chain: check the enterprise result, choose the corp, log in the Quanemex account with its
     * encrypted password, and on success persist the data before emitting. A missing corp, a
     * missing account or an invalid account yields -126 without the second login.
     */
    private LiveData<VIMResult<LoginEnterpriseResult>> handleLoginResult(@NonNull LiveData<VIMResult<LoginEnterpriseResult>> responses) {
        return Transformations.switchMap(responses, loginEnterpriseResultVIMResult -> {
            if (loginEnterpriseResultVIMResult.isSuccess()) {
                final LoginEnterpriseResult loginEnterpriseResult = loginEnterpriseResultVIMResult.getResult();
                final Corp corp = loginEnterpriseResult.getCorp();
                final QuanemexAccount account = loginEnterpriseResult.getAccount();
                if (corp == null || account == null || !account.isValid()) {
                    return new MutableLiveData<>(new VIMResult<>(-126));
                }
                // Chooses the corp before the second login starts, but setCorpNumber posts
                // asynchronously, so code triggered during that login may still read the previous
                // number.
                chooseWorkCorp(corp.getNumber());
                // Uses the account's stored password as an already encrypted value; nothing is
                // encrypted again at this step.
                final LiveData<VIMResult<Integer>> loginQuanemexAccount = getLoginController().loginByEncryptPassword(account.getAccount(), account.getCountryCode(), account.getPassword());
                return Transformations.switchMap(loginQuanemexAccount, input -> {
                    if (input.isSuccess()) {
                        // Persist corp and own employee data before reporting success
                        return Transformations.map(saveLoginData(loginEnterpriseResult), saved -> toResultWithData(input, loginEnterpriseResult));
                    }
                    // A failed second login still carries the enterprise result as data, so the
                    // caller can see what the first step returned alongside the failure code.
                    return new MutableLiveData<>(toResultWithData(input, loginEnterpriseResult));
                });
            } else {
                // A failed enterprise login is converted to an empty result; copying the valid
                // flag keeps that detail, which toEmptyResult alone does not carry over.
                final VIMResult<LoginEnterpriseResult> vimResult = toEmptyResult(loginEnterpriseResultVIMResult);
                vimResult.setValid(loginEnterpriseResultVIMResult.getValid());
                return new MutableLiveData<>(vimResult);
            }
        });
    }

    /**
     * Writes the login data on the IO executor and returns a LiveData that gets 0 once the writes
     * finish; the mapping in handleLoginResult waits for that value, so success is reported only
     * after saving.
     */
    private LiveData<Integer> saveLoginData(@NonNull final LoginEnterpriseResult loginEnterpriseResult) {
        final MediatorLiveData<Integer> liveData = new MediatorLiveData<>();
        AppExecutors.io().execute(() -> {
            final Corp corp = loginEnterpriseResult.getCorp();
            if (corp != null) {
                corp.setUpdated(getTimestamp());
                final Corp corp1 = getUserDatabase().corpDao().getCorpByNumber(corp.getNumber());
                // The three sync versions come from the stored corp with the same number when one
                // exists, or 0 for a first login; a repeat login therefore does not restart an
                // earlier sync.
                corp.setCurrentGroupVersion(corp1 == null ? 0L : corp1.getCurrentGroupVersion());
                corp.setCurrentMemberVersion(corp1 == null ? 0L : corp1.getCurrentMemberVersion());
                corp.setCurrentDeviceVersion(corp1 == null ? 0L : corp1.getCurrentDeviceVersion());
                getUserDatabase().corpDao().insertCorps(corp);
            }
            final Employee employee = loginEnterpriseResult.getMyself();
            if (employee != null) {
                // The caller's own employee record is stored only when the server included it.
                getUserDatabase().employeeDao().insertAll(Collections.singletonList(employee));
            }
            // Posted after the writes whether or not a corp or employee was present, so the login
            // chain never waits forever on this step.
            liveData.postValue(0);
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult<LoginEnterpriseResult>> loginByAccount(final String enterpriseNumber, final String password, final boolean encrypted) {
        // Both fields must be non-empty, or -125 is returned without a request.
        if (TextUtils.isEmpty(enterpriseNumber) || TextUtils.isEmpty(password)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        String pwd = password;
        // When the caller passes plain text, it is encrypted with Security first; with encrypted
        // set to true the password is sent as given.
        if (!encrypted) {
            final Security security = Security.getInstance();
            pwd = new String(security.EncryptPass(password));
        }
        // Copied into a final local because the lambda below may only capture effectively final
        // variables, and pwd is reassigned above.
        String finalPwd = pwd;
        return handleLoginResult(new ApiRequest(getServerAddress() + "/v2/corp/app/auth/login")
                .addParam("account", enterpriseNumber)
                .addParam("password", pwd)
                .loadResponse(response -> parseLoginResponse(enterpriseNumber, finalPwd, response)));
    }

    private LoginEnterpriseResult parseLoginResponse(@NonNull String enterpriseNumber, String encryptPassword, String response) {
        log("onLoginResponse#");
        // The response body must be a JSON object; the mapper builds the result from it.
        final JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
        final LoginEnterpriseResult result = EnterpriseMapper.parseLoginResult(daoObj);
        // Remembers which identifier and encrypted password logged in; phone and email logins pass
        // "" as the password.
        result.setLoginAccount(enterpriseNumber);
        result.setEncryptPassword(encryptPassword);
        return result;
    }

    @Override
    public LiveData<VIMResult<LoginEnterpriseResult>> loginByPhone(final String phoneNumber, final String code) {
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(code)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        // The country code is always sent as "86"; this method takes no country code from the
        // caller.
        return handleLoginResult(new ApiRequest(getServerAddress() + "/v2/corp/app/auth/login-by-sms")
                .addParam("phone", phoneNumber)
                .addParam("country_code", "86")
                .addParam("verifycode", code)
                .loadResponse(response -> parseLoginResponse(phoneNumber, "", response)));
    }

    @Override
    public LiveData<VIMResult<LoginEnterpriseResult>> loginByEmail(String email, String emailCode) {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(emailCode)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        // Email login keeps the email as the login account and stores no password.
        return handleLoginResult(new ApiRequest(getServerAddress() + "/v2/corp/app/auth/login-by-email")
                .addParam("email", email)
                .addParam("verifycode", emailCode)
                .loadResponse(response -> parseLoginResponse(email, "", response)));
    }

    @Override
    public LiveData<VIMResult<String>> modifyPassword(final String oldPassword, final String newPassword) {
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        // Both old and new passwords are encrypted the same way before sending.
        final Security security = Security.getInstance();
        final String old = new String(security.EncryptPass(oldPassword));
        final String now = new String(security.EncryptPass(newPassword));
        // The response body is ignored: a successful call yields the encrypted new password so the
        // caller can store it.
        return new ApiRequest(getServerAddress() + "/v2/corp/app/user/change-password")
                .addParam("old_password", old)
                .addParam("new_password", now)
                .loadResponse(response -> now);
    }

    @Override
    public LiveData<VIMResult<String>> resetPassword(final String countryCode, final String phoneNumber, final String code, final String newPassword) {
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(code) || TextUtils.isEmpty(newPassword)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        final Security security = Security.getInstance();
        final String password = new String(security.EncryptPass(newPassword));
        // Like modifyPassword, success returns the encrypted password rather than anything from
        // the response.
        return new ApiRequest(getServerAddress() + "/v2/corp/app/auth/reset-password")
                .addParam("phone", phoneNumber)
                .addParam("country_code", countryCode)
                .addParam("verifycode", code)
                .addParam("password", password)
                .loadResponse(response -> password);
    }

    @Override
    public LiveData<VIMResult<String>> resetPassword(String email, String code, String newPassword) {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(code) || TextUtils.isEmpty(newPassword)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        final Security security = Security.getInstance();
        final String password = new String(security.EncryptPass(newPassword));
        // Email variant of the reset: the email takes the place of the phone and country code, and
        // success still returns the encrypted password.
        return new ApiRequest(getServerAddress() + "/v2/corp/app/auth/reset-password-by-email")
                .addParam("email", email)
                .addParam("verifycode", code)
                .addParam("password", password)
                .loadResponse(response -> password);
    }

    @Override
    public LiveData<VIMResult<Corp>> createCorp(String name, String logo) {
        // Only the name is required; an empty logo path just skips the upload.
        if (TextUtils.isEmpty(name)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        final WebApi.WebApiBuilder webApiBuilder = new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/organization-create")
                .addParam("name", name);
        LiveData<VIMResult<String>> uploadAvatar = uploadAvatar(logo);
        // The create request waits for the upload result; a failed upload only drops the avatar
        // parameter.
        return Transformations.switchMap(uploadAvatar, stringVIMResult -> {
            String url = stringVIMResult.isSuccess() ? stringVIMResult.getResult() : "";
            if (!TextUtils.isEmpty(url)) {
                webApiBuilder.addParam("avatar", url);
            }
            return webApiBuilder.loadAsync(response -> {
                log("createCorp#onResponse# data: %s", response);
                JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                JsonObject corpObject = daoObj.get("corp").getAsJsonObject();
                Corp corp = EnterpriseMapper.parseCorp(corpObject);
                // A newly created corp is stored with all three sync versions at 0, since nothing
                // has been synced for it yet.
                corp.setUpdated(getTimestamp());
                corp.setCurrentGroupVersion(0L);
                corp.setCurrentMemberVersion(0L);
                corp.setCurrentDeviceVersion(0L);
                getUserDatabase().corpDao().insertCorps(corp);
                return corp;
            });
        });
    }

    @Override
    public LiveData<VIMResult> chooseWorkCorp(String corpNumber) {
        // Posts even an empty or null number, so a call with "" clears the current selection.
        setCorpNumber(corpNumber);
        // The result is ready at once and only reflects the input: 0 for a non-empty number and
        // -125 otherwise, even though the number itself may not be visible yet.
        return new MutableLiveData<>(new VIMResult<>(TextUtils.isEmpty(corpNumber) ? -125 : 0));
    }

    @Override
    public LiveData<VIMResult<Corp>> loadCorp() {
        // Sends no org_number; the server decides which organization belongs to the caller.
        return new ApiRequest(getServerAddress() + "/v2/corp/app/org/get-my-org")
                .loadResponse(response -> {
                    Logger2.getInstance().debug("loadEnterprise#onResponse# data: %s", response);
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    // A response without "org" maps to a null result, which reset treats as "no
                    // corp".
                    if (daoObj.has("org")) {
                        Corp corp = EnterpriseMapper.parseCorp(daoObj.get("org").getAsJsonObject());
                        corp.setUpdated(getTimestamp());
                        final String orgNumber = corp.getNumber();
                        // Carries the stored sync versions over, as saveLoginData does, so
                        // refreshing the corp does not reset them.
                        Corp tmp = getUserDatabase().corpDao().getCorpByNumber(orgNumber);
                        corp.setCurrentMemberVersion(tmp == null ? 0L : tmp.getCurrentMemberVersion());
                        corp.setCurrentGroupVersion(tmp == null ? 0L : tmp.getCurrentGroupVersion());
                        corp.setCurrentDeviceVersion(tmp == null ? 0L : tmp.getCurrentDeviceVersion());
                        getUserDatabase().corpDao().insertCorps(corp);
                        return corp;
                    }
                    return null;
                });
    }

    @Override
    public LiveData<VIMResult<List<CorpBroadcast>>> syncBroadcasts() {
        // Reads the corp number now; a null number is passed to addParam as it is.
        final WebApi.WebApiBuilder webApiBuilder = new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/broadcast-list")
                .addParam("org_number", getCorpNumber());
        // The list is filled inside the mapper and returned as it is; a missing "broadcasts" array
        // yields it empty.
        List<CorpBroadcast> broadcasts = new ArrayList<>();
        return webApiBuilder.loadMapped(response -> {
            JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
            if (daoObj.has("broadcasts")) {
                for (JsonElement jsonElement : daoObj.getAsJsonArray("broadcasts").getAsJsonArray()) {
                    CorpBroadcast broadcast = EnterpriseMapper.parseCorpBroadcast(jsonElement.getAsJsonObject());
                    broadcasts.add(broadcast);
                }
            }
            log("syncBroadcasts#size: %s", broadcasts.size());
            return broadcasts;
        });
    }

    @Override
    public LiveData<VIMResult<List<CorpBroadcast>>> createSpeechBroadcast(String name, String speechPath, Set<Long> employeeIds) {
        BroadcastVoice voice = null;
        int tSize = employeeIds == null ? 0 : employeeIds.size();
        // The voice is built only when both name and path are non-empty, so a voice of null below
        // also covers an empty path.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(speechPath)) {
            voice = new BroadcastVoice(speechPath);
        }

        // Rejects an empty name or missing speech with -125 before any request.
        if (TextUtils.isEmpty(name) || voice == null) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        WebApi.WebApiBuilder builder = new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/broadcast-create")
                .addParam("org_number", getCorpNumber())
                .addParam("name", name)
                .addParam("voice", voice);
        // member_ids is sent only when at least one id was given; otherwise the parameter is left
        // out entirely.
        if (tSize > 0) {
            builder.addParam("member_ids", employeeIds);
        }
        log("createSpeechBroadcast#name: %s, id size: %s", name, tSize);
        return mapBroadcastResult(builder.loadResult());
    }

    @Override
    public LiveData<VIMResult<List<CorpBroadcast>>> createTextBroadcast(String name, BroadcastTts tts, Set<Long> employeeIds) {
        int tSize = employeeIds == null ? 0 : employeeIds.size();
        // A null TTS object or one with empty text counts as missing.
        BroadcastTts broadcastTts = tts == null || TextUtils.isEmpty(tts.getText()) ? null : tts;
        if (TextUtils.isEmpty(name) || broadcastTts == null) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        // Sends the caller's tts object under "synthesis" once the checks above pass.
        WebApi.WebApiBuilder builder = new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/broadcast-create")
                .addParam("org_number", getCorpNumber())
                .addParam("name", name)
                .addParam("synthesis", tts);
        if (tSize > 0) {
            builder.addParam("member_ids", employeeIds);
        }
        log("createTextBroadcast#name: %s, id size: %s", name, tSize);
        return mapBroadcastResult(builder.loadResult());
    }

    @Override
    public LiveData<VIMResult<List<CorpBroadcast>>> startBroadcast(long broadcastId) {
        log("stopBroadcast#startBroadcast: %s", broadcastId);
        // Like the other broadcast changes, a successful start is followed by a full broadcast
        // re-sync, so the result is the current list rather than the single broadcast.
        return mapBroadcastResult(new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/broadcast-start")
                .addParam("org_number", getCorpNumber())
                .addParam("broadcast_id", broadcastId)
                .loadResult());
    }

    @Override
    public LiveData<VIMResult<List<CorpBroadcast>>> stopBroadcast(long broadcastId) {
        log("stopBroadcast#broadcastId: %s", broadcastId);
        return mapBroadcastResult(new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/broadcast-stop")
                .addParam("org_number", getCorpNumber())
                .addParam("broadcast_id", broadcastId)
                .loadResult());
    }

    @Override
    public LiveData<VIMResult<List<CorpBroadcast>>> deleteBroadcast(long broadcastId) {
        log("stopBroadcast#deleteBroadcast: %s", broadcastId);
        return mapBroadcastResult(new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/broadcast-delete")
                .addParam("org_number", getCorpNumber())
                .addParam("broadcast_id", broadcastId)
                .loadResult());
    }

    @Override
    public LiveData<VIMResult<List<CorpBroadcast>>> changeBroadcastName(long broadcastId, String name) {
        if (TextUtils.isEmpty(name)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        log("stopBroadcast#changeBroadcastName: %s, name: %s", broadcastId, name);
        // The name is checked for emptiness above; the server call renames and mapBroadcastResult
        // refreshes the list.
        return mapBroadcastResult(new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/broadcast-change")
                .addParam("org_number", getCorpNumber())
                .addParam("broadcast_id", broadcastId)
                .addParam("name", name)
                .loadResult());
    }

    /**
     * Turns a plain call result into the broadcast list: on success it chains a fresh
     * syncBroadcasts request, on failure it returns an empty list with the failure's code and
     * valid flag.
     */
    private LiveData<VIMResult<List<CorpBroadcast>>> mapBroadcastResult(@NonNull LiveData<VIMResult> api) {
        return Transformations.switchMap(api, brVimResult -> {
            if (brVimResult.isSuccess()) {
                // Success costs a second request; the list the caller sees reflects the server
                // after the change.
                return syncBroadcasts();
            } else {
                // The failure data is a new empty list so observers always get a non-null list.
                final VIMResult<List<CorpBroadcast>> vimResult = toResultWithData(brVimResult, new ArrayList<>());
                vimResult.setValid(brVimResult.getValid());
                return new MutableLiveData<>(vimResult);
            }
        });
    }

    @Override
    public LiveData<VIMResult<List<CorpBroadcast>>> addBroadcastMember(long broadcastId, Set<Long> employeeIds) {
        // An empty or null id set gives -125; nothing is sent.
        int tSize = employeeIds == null ? 0 : employeeIds.size();
        if (tSize <= 0) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        log("addBroadcastMember#broadcastId: %s, size: %s", broadcastId, tSize);
        return mapBroadcastResult(new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/broadcast-member-add")
                .addParam("org_number", getCorpNumber())
                .addParam("broadcast_id", broadcastId)
                .addParam("member_ids", employeeIds)
                .loadResult());
    }

    @Override
    public LiveData<VIMResult<List<CorpBroadcast>>> deleteBroadcastMember(long broadcastId, Set<Long> employeeIds) {
        int tSize = employeeIds == null ? 0 : employeeIds.size();
        if (tSize <= 0) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        log("deleteBroadcastMember#broadcastId: %s, size: %s", broadcastId, tSize);
        // Same rule and follow-up re-sync as addBroadcastMember, with the delete endpoint.
        return mapBroadcastResult(new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/broadcast-member-delete")
                .addParam("org_number", getCorpNumber())
                .addParam("broadcast_id", broadcastId)
                .addParam("member_ids", employeeIds)
                .loadResult());
    }

    @Override
    public LiveData<VIMResult<List<Employee>>> syncBroadcastMember(long broadcastId) {
        String corpNumber = getCorpNumber();
        List<Employee> broadcastMembers = new ArrayList<>();
        // The members are tagged with the corp number read when the call was made, not the one
        // current when the response arrives.
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/broadcast-member-list")
                .addParam("org_number", corpNumber)
                .addParam("broadcast_id", broadcastId)
                .loadMapped(response -> {
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    // The value is read and dropped, but the read throws if "member_version" is
                    // missing, since get then returns null; a response must carry it to parse.
                    daoObj.get("member_version").getAsInt();
                    if (daoObj.has("members")) {
                        for (JsonElement jsonElement : daoObj.getAsJsonArray("members")) {
                            Employee employee = EnterpriseMapper.parseEmployee(jsonElement.getAsJsonObject());
                            employee.setCorpNumber(corpNumber);
                            broadcastMembers.add(employee);
                        }
                    }
                    log("syncBroadcastMember#broadcastId: %s, size: %s", broadcastId, broadcastMembers.size());
                    return broadcastMembers;
                });
    }

    @Override
    public void notifySystemAlert(SystemNotification systemNotification) {
        final String corpNumber = getCorpNumber();
        // A null notification is treated like one with empty content.
        final String content = systemNotification == null ? "" : systemNotification.getContent();
        log("onCorpContactsChanged#corpNumber: %s, content: %s", corpNumber, content);
        // Store writes need both content and a corp; otherwise only the log line is produced.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(corpNumber)) {
            store.putString(corpNumber, content);
        }
    }

    @Override
    public void notifySystemMessage(SystemNotification systemNotification) {
        final String corpNumber = getCorpNumber();
        final String content = systemNotification == null ? "" : systemNotification.getContent();
        log("onCorpGroupChanged#corpNumber: %s, content: %s", corpNumber, content);
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(corpNumber)) {
            // Same checks as notifySystemAlert, but the content is written with saveString instead
            // of putString.
            store.saveString(corpNumber, content);
        }
    }

    @Override
    public LiveData<VIMResult<List<ClockInRule>>> syncClockInRules() {
        final String corpNumber = getCorpNumber();
        // The rules come back as a list built per response; a missing "rules" array yields an
        // empty list.
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/attendance-rule-self-list")
                .addParam("org_number", corpNumber)
                .loadMapped(response -> {
                    final List<ClockInRule> clockInRules = new ArrayList<>();
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    if (daoObj.has("rules")) {
                        for (JsonElement jsonElement : daoObj.getAsJsonArray("rules")) {
                            clockInRules.add(EnterpriseMapper.parseClockInRule(jsonElement.getAsJsonObject()));
                        }
                    }
                    log("syncClockInRules#size: %s", clockInRules.size());
                    return clockInRules;
                });
    }

    @Override
    public LiveData<VIMResult> clockIn(long clockRuleId, LocationInfo locationInfo) {
        // A clock-in needs a location; without one it gives -125 and no request.
        if (locationInfo == null) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        // Copies only latitude, longitude and address from the location into the mark the server
        // receives.
        final ClockInRule.ClockInLocation mark = new ClockInRule.ClockInLocation();
        mark.setLatitude(locationInfo.getLatitude());
        mark.setLongitude(locationInfo.getLongitude());
        mark.setAddress(locationInfo.getAddress());
        final String corpNumber = getCorpNumber();
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/attendance-punch")
                .addParam("org_number", corpNumber)
                .addParam("rule_id", clockRuleId)
                .addParam("mark", mark)
                .loadResult();
    }

    @Override
    public LiveData<VIMResult<List<Employee>>> syncOnlineEmployee(final Set<Long> employeeIds) {
        final String corpNumber = getCorpNumber();
        // Without a corp the answer is -126, checked before the id set so that case wins over an
        // invalid set.
        if (TextUtils.isEmpty(corpNumber)) {
            return new MutableLiveData<>(new VIMResult<>(-126));
        }
        int len = employeeIds == null ? 0 : employeeIds.size();
        // Accepts 1 to 500 ids; for example 0 or 501 ids give -125 without a request.
        if (len == 0 || len > 500) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }

        final int iLen = len;
        return new ApiRequest(getServerAddress() + "/v2/corp/app/address/get-online-userids")
                .addParam("org_num", corpNumber)
                .addParam("user_ids", employeeIds)
                .loadResponse(response -> {
                    String corpNumber2 = corpNumber;
                    // Mark all requested employees offline, then the returned ones online
                    getUserDatabase().employeeDao().updateOnlineStatus(corpNumber2, new ArrayList<>(employeeIds), 0);
                    // Ids reported online by the server; any requested id not listed stays at
                    // status 0 from the step above.
                    List<Long> newOnlineIds = new ArrayList<>();
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    if (daoObj.has("user_ids")) {
                        for (JsonElement jsonElement : daoObj.getAsJsonArray("user_ids")) {
                            newOnlineIds.add(jsonElement.getAsLong());
                        }
                    }
                    final int id_size = newOnlineIds.size();
                    // The second update is skipped when nobody is online, leaving every requested
                    // id at 0.
                    if (id_size > 0) {
                        getUserDatabase().employeeDao().updateOnlineStatus(corpNumber2, newOnlineIds, 1);
                    }
                    // Returns only online employees that exist in the local table. For example, 3
                    // requested ids with 2 online, one of them not stored locally, yield 1
                    // employee while the log shows 2 / 3.
                    List<Employee> resultEmployees = new ArrayList<>(getUserDatabase().employeeDao().findByUserIds(corpNumber2, newOnlineIds));
                    log("syncOnlineEmployee#onlineIdSize: %s / %s, EmployeeSize: %s", id_size, iLen, resultEmployees.size());
                    return resultEmployees;
                });
    }

    @Override
    public LiveData<VIMResult<List<Employee>>> syncFenceMember(long fenceId) {
        String corpNumber = getCorpNumber();
        List<Employee> fenceMembers = new ArrayList<>();
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/fence-member-list")
                .addParam("org_number", corpNumber)
                .addParam("fence_id", fenceId)
                .loadMapped(response -> {
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    // As in syncBroadcastMember, "member_version" must be present even though its
                    // value is unused.
                    daoObj.get("member_version").getAsInt();
                    if (daoObj.has("members")) {
                        for (JsonElement jsonElement : daoObj.getAsJsonArray("members")) {
                            Employee employee = EnterpriseMapper.parseEmployee(jsonElement.getAsJsonObject());
                            employee.setCorpNumber(corpNumber);
                            fenceMembers.add(employee);
                        }
                    }
                    log("syncFenceMember#fenceId: %s, size: %s", fenceId, fenceMembers.size());
                    return fenceMembers;
                });
    }

    @Override
    public LiveData<VIMResult<CorpFence>> createFence(String name, List<FencePosition> markerPositions) {
        int mLen = markerPositions == null ? 0 : markerPositions.size();
        // A fence needs a name and at least three marker positions; for example, two positions
        // give -125.
        if (TextUtils.isEmpty(name) || mLen < 3) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        log("createFence#name: %s, size: %s", name, mLen);
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/fence-create")
                .addParam("org_number", getCorpNumber())
                .addParam("name", name)
                .addParam("marker_positions", markerPositions)
                .loadMapped(response -> {
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    // The created fence is returned parsed but, unlike groups and corps, is not
                    // written to the local database.
                    JsonObject fenceObj = daoObj.get("fence").getAsJsonObject();
                    return EnterpriseMapper.parseCorpFence(fenceObj);
                });
    }

    @Override
    public LiveData<VIMResult> deleteFence(long fenceId) {
        log("deleteFence#fenceId: %s", fenceId);
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/fence-delete")
                .addParam("org_number", getCorpNumber())
                .addParam("fence_id", fenceId)
                .loadResult();
    }

    @Override
    public LiveData<VIMResult<List<CorpFence>>> syncFences() {
        // A missing "fences" array yields an empty list; nothing is stored locally.
        List<CorpFence> fences = new ArrayList<>();
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/fence-list")
                .addParam("org_number", getCorpNumber())
                .loadMapped(response -> {
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    if (daoObj.has("fences")) {
                        for (JsonElement jsonElement : daoObj.getAsJsonArray("fences")) {
                            fences.add(EnterpriseMapper.parseCorpFence(jsonElement.getAsJsonObject()));
                        }
                    }
                    log("syncFences#size: %s", fences.size());
                    return fences;
                });
    }

    @Override
    public LiveData<VIMResult<CorpFence>> addFenceMember(long fenceId, Set<Long> employeeIds) {
        int mLen = employeeIds == null ? 0 : employeeIds.size();
        // An empty or null set gives -125.
        if (mLen == 0) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        log("addFenceMember#fenceId: %s, size: %s", fenceId, mLen);
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/fence-member-add")
                .addParam("org_number", getCorpNumber())
                .addParam("fence_id", fenceId)
                .addParam("member_ids", employeeIds)
                .loadMapped(response -> {
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    // The server answers with the updated fence, which becomes the result without
                    // a separate re-sync.
                    JsonObject fenceObj = daoObj.get("fence").getAsJsonObject();
                    return EnterpriseMapper.parseCorpFence(fenceObj);
                });
    }

    @Override
    public LiveData<VIMResult<CorpFence>> deleteFenceMember(long fenceId, Set<Long> employeeIds) {
        int mLen = employeeIds == null ? 0 : employeeIds.size();
        if (mLen == 0) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        log("deleteFenceMember#fenceId: %s, size: %s", fenceId, mLen);
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/fence-member-delete")
                .addParam("org_number", getCorpNumber())
                .addParam("fence_id", fenceId)
                .addParam("member_ids", employeeIds)
                .loadMapped(response -> {
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    // Same parsing as addFenceMember; the result is the fence after the removal.
                    JsonObject fenceObj = daoObj.get("fence").getAsJsonObject();
                    return EnterpriseMapper.parseCorpFence(fenceObj);
                });
    }

    @Override
    public LiveData<VIMResult<CorpAccount>> loadCorpAccount() {
        final String corpNumber = getCorpNumber();
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/account-charging")
                .addParam("org_number", corpNumber)
                .loadMapped(response -> {
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    // The whole response object is handed to the mapper, with no nested key
                    // selected first.
                    CorpAccount account = EnterpriseMapper.parseCorpAccount(daoObj);
                    log("loadCorpAccount#%s", account);
                    return account;
                });
    }

    /**
     * The number of personnel accounts the corp can still create: its free and its paid accounts
     * as the account charging reports them.
     */
    @Override
    public LiveData<VIMResult<Integer>> syncCreatePersonnelAmount() {
        return Transformations.map(loadCorpAccount(), result -> {
            CorpAccount account = result.getResult();
            // Sums free and paid numbers and casts to int. For example, free 3 and paid 7 give 10,
            // and a failed load with no account gives 0 while keeping the failure code.
            int amount = account == null ? 0 : (int) (account.getFreeNum() + account.getPaidNum());
            return toResultWithData(result, amount);
        });
    }

    @Override
    public LiveData<VIMResult<AccountOrder>> createAccount(int amount) {
        // Zero or negative amounts give -125.
        if (amount <= 0) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        String corpNumber = getCorpNumber();
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/account-new-app")
                .addParam("org_number", corpNumber)
                .addParam("nums", amount)
                .loadMapped(response -> {
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    // The response must hold an "order" object; the parsed order is returned, not
                    // stored.
                    JsonObject orderObj = daoObj.get("order").getAsJsonObject();
                    AccountOrder accountOrder = EnterpriseMapper.parseAccountOrder(orderObj);
                    log("createAccount#%s", accountOrder);
                    return accountOrder;
                });
    }

    @Override
    public LiveData<VIMResult<AccountOrder>> renewAccount() {
        String corpNumber = getCorpNumber();
        // Renewal sends only the corp number and, like createAccount, returns the parsed order.
        return new WebApi.WebApiBuilder(getServerAddress() + "/v1/corp/client/account-renew-app")
                .addParam("org_number", corpNumber)
                .loadMapped(response -> {
                    JsonObject daoObj = new JsonParser().parse(response).getAsJsonObject();
                    JsonObject orderObj = daoObj.get("order").getAsJsonObject();
                    AccountOrder accountOrder = EnterpriseMapper.parseAccountOrder(orderObj);
                    log("renewAccount#%s", accountOrder);
                    return accountOrder;
                });
    }

    @Override
    public LiveData<VIMResult<String>> bindPhone(String countryCode, String phone, String code) {
        // All three inputs are required; any empty one gives -125.
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        return new ApiRequest(getServerAddress() + "/v2/corp/app/user/bind-phone")
                .addParam("phone", phone)
                .addParam("country_code", countryCode)
                .addParam("verifycode", code)
                .loadResponse(response -> {
                    // Corp and user are read when the response arrives, so the local update
                    // targets the corp current at that moment.
                    String corpNumber = getCorpNumber();
                    long userId = getUserId();
                    Employee employee = getUserDatabase().employeeDao().findByUserId(corpNumber, userId);
                    // When the caller's employee row is missing, nothing is written locally, but
                    // the call still succeeds with the phone.
                    if (employee != null) {
                        employee.setBindPhone(phone);
                        getUserDatabase().employeeDao().insertAll(Collections.singletonList(employee));
                    }
                    log("bindPhone#%s(%s, %s) -> %s ", employee == null ? "xxx" : employee.getName(), corpNumber, userId, phone);
                    return phone;
                });
    }

    @Override
    public LiveData<VIMResult<String>> bindEmail(String email, String emailCode) {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(emailCode)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        return new ApiRequest(getServerAddress() + "/v2/corp/app/user/bind-email")
                .addParam("email", email)
                .addParam("verifycode", emailCode)
                .loadResponse(response -> {
                    String corpNumber = getCorpNumber();
                    long userId = getUserId();
                    // Mirrors bindPhone: the stored employee row, if found, gets the bound email
                    // and is written back.
                    Employee employee = getUserDatabase().employeeDao().findByUserId(corpNumber, userId);
                    if (employee != null) {
                        employee.setBindEmail(email);
                        getUserDatabase().employeeDao().insertAll(Collections.singletonList(employee));
                    }
                    log("bindEmail#%s(%s, %s) -> %s ", employee == null ? "xxx" : employee.getName(), corpNumber, userId, email);
                    return email;
                });
    }

    /**
     * Private helper for group and corp avatars. It answers -125 for a missing path so callers can
     * treat "no avatar" as an upload failure and skip the parameter.
     */
    private LiveData<VIMResult<String>> uploadAvatar(final String avatarPath) {
        if (TextUtils.isEmpty(avatarPath)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        File file = new File(avatarPath);
        // A path that does not exist on disk also yields -125, so nothing is uploaded.
        if (!file.exists()) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        LiveData<VIMResult<String>> api = WebApi.uploadFile(getServerAddress() + "/v1/corp/client/avatar-upload", file, null);
        return Transformations.map(api, vimResult -> {
            // Starts from the upload's code with "" as data, so a failed upload passes its code
            // through with an empty URL.
            VIMResult<String> result = toResultWithData(vimResult, "");
            try {
                if (vimResult.isSuccess()) {
                    // On success the raw result is expected to be a JSON string with a "url"
                    // field.
                    String data = (String) vimResult.getResult();
                    JsonObject daoObj = new JsonParser().parse(data).getAsJsonObject();
                    String url = daoObj.get("url").getAsString();
                    log("uploadAvatar#[%s -> %s] ", file.getName(), url);
                    result.setResult(url);
                }
            } catch (Exception e) {
                // Any parse or cast failure turns the result into -115 with the exception text as
                // reason, replacing the upload's success code.
                result.setResultCode(-115);
                result.setResultReason(e.toString());
            }
            return result;
        });
    }

    @Override
    public LiveData<VIMResult<String>> uploadFile(final String filePath) {
        // Same validation as uploadAvatar: empty path or missing file gives -125.
        if (TextUtils.isEmpty(filePath)) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return new MutableLiveData<>(new VIMResult<>(-125));
        }
        // Uses the general file endpoint; the result handling is the same as for avatars.
        LiveData<VIMResult<String>> api = WebApi.uploadFile(getServerAddress() + "/v1/corp/client/file-upload", file, null);
        return Transformations.map(api, vimResult -> {
            VIMResult<String> result = toResultWithData(vimResult, "");
            try {
                if (vimResult.isSuccess()) {
                    String data = (String) vimResult.getResult();
                    JsonObject daoObj = new JsonParser().parse(data).getAsJsonObject();
                    String url = daoObj.get("url").getAsString();
                    log("uploadFile#[%s -> %s] ", file.getName(), url);
                    result.setResult(url);
                }
            } catch (Exception e) {
                result.setResultCode(-115);
                result.setResultReason(e.toString());
            }
            return result;
        });
    }

    /**
     * Emits the stored sessions that belong to the current corp. It recomputes after session or
     * corp changes and after changes to the store's key set for that corp, with the updates spaced
     * out by a handler.
     */
    class SessionListLiveData extends MediatorLiveData<List<VIMSession>> {
        /**
         * Message code used to tell this class's delayed update apart from any other message on
         * the handler.
         */
        private final int updateWhat = 1799;
        /**
         * Delay in milliseconds between a change and the recomputation it triggers.
         */
        private final int updateDelayMs = 300;
        private final Handler handler;
        private List<VIMSession> sessions;
        private LiveData<Set<String>> sessionKeys;
        /**
         * True until the first scheduling; it lets the very first change queue an update even if a
         * message is somehow pending.
         */
        private boolean pending = true;

        SessionListLiveData() {
            // Handler(Callback) binds to the Looper of the constructing thread, so this object
            // must be created on a thread that has one, such as the main thread.
            handler = new Handler(msg -> {
                if (msg.what == updateWhat) {
                    updateSessions();
                }
                return true;
            });

            // Each new session list from the database replaces the cached one and asks for a
            // recomputation rather than filtering at once.
            addSource(getUserDatabase().sessionDao().observeSessions(), input -> {
                sessions = input;
                scheduleUpdate();
            });

            addSource(corpNumber, input -> {
                // Drops the previous corp's key set first, so only the newly chosen corp's keys
                // can trigger updates.
                if (sessionKeys != null) {
                    removeSource(sessionKeys);
                    sessionKeys = null;
                }
                if (!TextUtils.isEmpty(input)) {
                    // For a non-empty corp, updates come through the key-set source added here;
                    // the direct scheduleUpdate below is only for the empty case.
                    sessionKeys = store.observeStringSet(input);
                    addSource(sessionKeys, input2 -> scheduleUpdate());
                    return;
                }
                scheduleUpdate();
            });
        }

        private void updateSessions() {
            List<VIMSession> result = new ArrayList<>();
            // A list not yet loaded counts as size 0 and produces an empty result.
            int size = sessions == null ? 0 : sessions.size();
            if (size > 0) {
                for (VIMSession session : sessions) {
                    // Each session is kept only when isCorpNumberValid accepts its key; that call
                    // also writes to the store.
                    if (isCorpNumberValid(session.getSessionKey())) {
                        result.add(session);
                    }
                }
            }
            log("updateSessions#size:[%s -> %s]", size, result.size());
            // postValue is safe from any thread; the handler callback runs on the handler's Looper
            // thread.
            postValue(result);
        }

        // Debounces updates; the first one is always scheduled
        private void scheduleUpdate() {
            // After the first time, a change is dropped while an update is still queued. For
            // example, changes at 0 and 100 ms lead to one update at about 300 ms, and a change at
            // 400 ms queues a new one.
            if (!pending && handler.hasMessages(updateWhat)) {
                return;
            }
            pending = false;
            handler.sendEmptyMessageDelayed(updateWhat, updateDelayMs);
        }
    }
}
