/*
 * Runs the account login flow as a message-driven state machine with four states: idle, opening
 * the user database for a cached account, waiting for the socket and message server address, and
 * logging in and syncing over the socket. Most public calls only wrap their arguments in a message
 * whose what is a LoginEvent ordinal and return a LiveData that some state posts to later, so the
 * work happens when the current state processes that message. Each state keeps its own current
 * account and list of waiting callers, and exit() clears both, so the sender copies them into the
 * target state before each transition. Socket status LiveData observed in the constructor feeds
 * the net and socket valid/invalid events, and login outcomes are published through
 * loginResultData and loginStateData.
 */
package quanemex.login;

import static quanemex.login.LoginEvent.*;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.common.JsonHelper;
import com.melvabex.common.VIMResult;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.common.IEventBus;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.sdk.manager.account.IAccount;
import com.melvabex.sdk.manager.socket.ServerAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import quanemex.database.AppContext;
import quanemex.database.DatabaseManager;
import quanemex.executor.AppExecutors;
import quanemex.common2.ApiRequest;
import quanemex.login2.ClientConfig;
import quanemex.login2.HardwareService;
import quanemex.login2.LoginConfig;
import quanemex.login2.LoginResult;
import quanemex.socket.SocketService;
import quanemex.storage2.LoginEntity;
import quanemex.storage2.SettingsStore;
import quanemex.lu.ServerTime;
import quanemex.util2.CommonUtils;
import quanemex.util2.IState;
import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateMachine;

/**
 * Extends StateMachine, so transitionTo, sendMessage, obtainMessage and the state registration
 * used below come from that base; every state is an inner class that reads and writes the outer
 * fields here.
 */
public class LoginServer extends StateMachine implements ILoginRepository {

    public final Logger2 log = Logger2.getInstance();

    public final VIMService service;

    /**
     * Latest login outcome from LoginState and ConnectState, whose notifyLoginResult overrides
     * post here; CreateDbState's local-login answer only reaches its own callers. LoginState reads
     * this on EVENT_SOCKET_INVALID to choose whether reconnecting waits for the backoff.
     */
    public final MutableLiveData<VIMResult<LoginResult>> loginResultData;

    /**
     * Login config from the last handled login result; resetLoginState posts null to it.
     */
    public final MutableLiveData<LoginConfig> loginStateData;

    public final CreateDbState createDbState;

    public final ConnectState connectState;

    public final LoginState loginState;

    public final IdleState2 idleState;

    /**
     * Session from the last successful EVENT_LOGIN_RESULT, returned by getSession and attached to
     * later results; resetLoginState clears it.
     */
    public LoginResult loginResult;

    /**
     * Payload of EVENT_HARDWARE_BIND, copied onto the current account by LoginState.
     */
    public static class HardwareBindParam {
        public String account;
        public String password;

        public HardwareBindParam(String account, String password) {
            this.account = account;
            this.password = password;
        }
    }

    /**
     * Payload of EVENT_LOCAL_LOGIN and EVENT_NET_LOGIN: the account to log in and the LiveData the
     * caller observes for the answer.
     */
    public static class LoginMessageParam {

        public LoginEntity account;

        public MutableLiveData<VIMResult<LoginResult>> resultSource;

        public LoginMessageParam(LoginEntity account, MutableLiveData<VIMResult<LoginResult>> resultSource) {
            this.account = account;
            this.resultSource = resultSource;
        }
    }

    /**
     * Payload of EVENT_LOGOUT and EVENT_LOGOUT_RESULT; nextAutoLogin false makes the logout also
     * drop the saved user id and auto-login flag.
     */
    public static class LogoutMessageParam {
        public boolean nextAutoLogin;
        public MutableLiveData<VIMResult> resultSource;

        public LogoutMessageParam(boolean nextAutoLogin, MutableLiveData<VIMResult> resultSource) {
            this.nextAutoLogin = nextAutoLogin;
            this.resultSource = resultSource;
        }
    }

    /**
     * Shared behaviour of all states: the account being worked on and the callers waiting for its
     * result. Both live per state instance, so a transition must hand them to the next state
     * explicitly.
     */
    public class BaseState extends State {

        /**
         * Each source is posted at most once per result, because notifyLoginResult clears the list
         * after posting.
         */
        public final List<MutableLiveData<VIMResult<LoginResult>>> loginSources = new ArrayList<>();

        public LoginEntity currentAccount;

        @Override
        public void enter() {
            log.info("enter#%s", getName());
        }

        @Override
        public void exit() {
            // Clearing on exit keeps a stale account or caller from carrying into the next visit
            // of this state; the target state has already been given what it needs.
            resetState();
            log.debug("exit#%s", getName());
        }

        public final void resetState() {
            currentAccount = null;
            loginSources.clear();
        }

        /**
         * Keeps the credentials but sets the user id to -1 and turns auto-login off, then
         * persists, so the account fails both getValidCachedAccount and isAutoLoginAccount
         * afterwards.
         */
        public void clearAccount() {
            LoginEntity currentAccount = getCurrentAccount();
            if (currentAccount != null) {
                currentAccount.setUserId(-1);
                currentAccount.setSupportAutoLogin(false);
                saveLoginAccount(currentAccount);
            }
        }

        public int getStateCode() {
            return 0;
        }

        public LoginEntity getCurrentAccount() {
            return currentAccount;
        }

        /**
         * Decides whether a second login request may join the one in progress. With no current
         * account anything matches; a different client type never matches; a desktop client
         * matches on type alone; any other account needs account, password and country code all
         * equal.
         */
        public boolean isAccountMatch(@NonNull LoginEntity account) {
            LoginEntity currentAccount = this.currentAccount;
            if (currentAccount == null) {
                return true;
            }
            if (currentAccount.getClientType() != account.getClientType()) {
                return false;
            }

            return account.isDesktopClient() ||
                    (Objects.equals(account.getAccount(), currentAccount.getAccount()) &&
                            Objects.equals(account.getPassword(), currentAccount.getPassword()) &&
                            Objects.equals(account.getCountryCode(), currentAccount.getCountryCode()));
        }

        /**
         * Used before a transition to give the target state the request's account and caller.
         */
        public void setLoginParam(@NonNull LoginMessageParam loginParam) {
            setCurrentAccount(loginParam.account);
            addLoginSources(loginParam.resultSource);
        }

        public void setCurrentAccount(@NonNull LoginEntity account) {
            currentAccount = account;
        }

        /**
         * Null sources are skipped, so a request may carry no caller.
         */
        public void addLoginSources(MutableLiveData<VIMResult<LoginResult>> source) {
            if (source != null) {
                loginSources.add(source);
            }
        }

        /**
         * postValue can be called from any thread; clearing afterwards means a caller added later
         * only sees a later result.
         */
        public void notifyLoginResult(VIMResult<LoginResult> result) {
            log.info("notifyLoginResult#source size: %s, code:%s in State %s",
                    loginSources.size(), result.getResultCode(), getName());
            for (MutableLiveData<VIMResult<LoginResult>> source : loginSources) {
                source.postValue(result);
            }
            loginSources.clear();
        }

        /**
         * Returns the live list, not a copy; addAllSources on the target copies the entries before
         * this state's exit clears them.
         */
        public List<MutableLiveData<VIMResult<LoginResult>>> getSources() {
            return loginSources;
        }

        public void addAllSources(List<MutableLiveData<VIMResult<LoginResult>>> sources) {
            if (sources != null) {
                loginSources.addAll(sources);
            }
        }

        /**
         * True only for a saved, login-ready account with auto-login on; after clearAccount it is
         * false, which sends the failure paths to idle instead of retrying.
         */
        public boolean isAutoLoginAccount() {
            LoginEntity currentAccount = getCurrentAccount();
            return currentAccount != null && currentAccount.isLoginReady() && currentAccount.isSupportAutoLogin();
        }

        /**
         * Answers a local login while a network login is underway, without joining it. The code is
         * 0 only when getCurrentUserId is not -1 and equals the account's id: with current id 42,
         * account id 42 gives 0 with the stored or a bare user, account id 7 gives -100. A
         * mismatching account gets -100 with no result. Always reports the message handled.
         */
        public boolean handleLocalLoginParam(LoginMessageParam loginMessageParam) {
            LoginEntity account = loginMessageParam.account;
            MutableLiveData<VIMResult<LoginResult>> resultSource = loginMessageParam.resultSource;
            LoginResult loginResult = new LoginResult();
            int currentUserId = getCurrentUserId();
            if (isAccountMatch(account)) {
                if (currentUserId != -1) {
                    int loginId = account.getUserId();
                    User user = getUserDatabase().userDao().getUser(loginId);
                    if (user == null) {
                        user = new User();
                        user.setUserId(loginId);
                    }
                    loginResult.setUser(user);
                }
                resultSource.postValue(new VIMResult<>(currentUserId != -1 && account.getUserId() == currentUserId ? 0 : -100, loginResult));
            } else {
                resultSource.postValue(new VIMResult<>(-100));
            }
            return true;
        }
    }

    /**
     * Resting state from which each login starts: a cached account goes through CreateDbState
     * first, a new network login straight to ConnectState.
     */
    public class IdleState2 extends BaseState {

        @Override
        public void enter() {
            super.enter();
        }

        @Override
        public void exit() {
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            if (isEventMatched(msg.what, EVENT_LOCAL_LOGIN)) {
                // The target is filled before the transition so its enter() finds the account.
                createDbState.setLoginParam((LoginMessageParam) msg.obj);
                transitionTo(createDbState);
                return true;
            } else if (isEventMatched(msg.what, EVENT_NET_LOGIN)) {
                connectState.setLoginParam((LoginMessageParam) msg.obj);
                // A fresh network login restarts the backoff at its first delay and connects
                // without waiting.
                connectState.setDelayConnect(false);
                transitionTo(connectState);
                return true;
            } else if (isEventMatched(msg.what, EVENT_LOGOUT)) {
                LogoutMessageParam logoutParam = ((LogoutMessageParam) msg.obj);
                MutableLiveData<VIMResult> resultSource = logoutParam.resultSource;
                if (resultSource != null) {
                    resultSource.postValue(new VIMResult<>(0));
                }
                return true;
            }
            return super.processMessage(msg);
        }

        @Override
        public String getName() {
            return "IdleState";
        }
    }

    /**
     * Opens the per-user database for a cached account so the caller is answered from local data
     * before the network login finishes.
     */
    public class CreateDbState extends BaseState {

        @Override
        public void enter() {
            super.enter();
            // If the account has an id other than the current user's, the database is created and
            // onCreateUserDatabase posts the result; otherwise the result is posted directly: 0
            // when that user is already current, -100 when the account has no id (-1).
            LoginEntity account = getCurrentAccount();
            int loginId = (account != null) ? account.getUserId() : -1;
            if (loginId != -1 && loginId != getCurrentUserId()) {
                onCreateUserDatabase(loginId);
                return;
            }
            sendEventMessage(obtainMessage(EVENT_CREATE_DATABASE_RESULT.ordinal(), new VIMResult<>(loginId != -1 ? 0 : -100)));
        }

        @Override
        public void exit() {
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            // Expects currentAccount to be set. On success the caller gets the stored user at once
            // and ConnectState carries on with the network login for the same account; on failure
            // the saved account is cleared and the flow stops in idle.
            if (isEventMatched(msg.what, EVENT_CREATE_DATABASE_RESULT)) {
                VIMResult result = (VIMResult) msg.obj;
                LoginEntity account = getCurrentAccount();
                int loginId = account.getUserId();
                LoginResult loginResult = new LoginResult();
                if (result.isSuccess()) {
                    User user = getUserDatabase().userDao().getUser(loginId);
                    if (user == null) {
                        user = new User();
                        user.setUserId(loginId);
                    }
                    loginResult.setUser(user);
                    // Only schedules service.onLocalLogin on the executor.
                    stopSocketConnection();
                }
                // Callers are answered here, before the transition, so ConnectState receives the
                // account but not the sources.
                notifyLoginResult(new VIMResult<>(result.getResultCode(), result.getResultReason(), loginResult));
                if (result.isSuccess()) {
                    connectState.setCurrentAccount(account);
                    connectState.setDelayConnect(false);
                    transitionTo(connectState);
                } else {
                    clearAccount();
                    transitionTo(idleState);
                }
                return true;
            } else if (isEventMatched(msg.what, EVENT_NET_LOGIN)) {
                LoginMessageParam loginParam = (LoginMessageParam) msg.obj;
                MutableLiveData<VIMResult<LoginResult>> resultSourceLiveData = loginParam.resultSource;
                resultSourceLiveData.postValue(new VIMResult<>(-100));
                return true;
            } else if (isEventMatched(msg.what, EVENT_LOCAL_LOGIN)) {
                LoginMessageParam loginParam = (LoginMessageParam) msg.obj;
                LoginEntity account = loginParam.account;
                MutableLiveData<VIMResult<LoginResult>> resultSource = loginParam.resultSource;
                if (isAccountMatch(account)) {
                    setCurrentAccount(account);
                    addLoginSources(resultSource);
                } else {
                    resultSource.postValue(new VIMResult<>(-100));
                }
                return true;
            } else if (isEventMatched(msg.what, EVENT_LOGOUT)) {
                LogoutMessageParam logoutParam = ((LogoutMessageParam) msg.obj);
                MutableLiveData<VIMResult> resultSource = logoutParam.resultSource;
                resultSource.postValue(new VIMResult<>(-100));
                return true;
            }
            return super.processMessage(msg);
        }

        @Override
        public String getName() {
            return "CreateDbState";
        }
    }

    /**
     * Logs in over the connected socket, creates the user database, runs the data sync, and
     * afterwards handles account events such as logout, kick-out, hardware bind, lock and unlock,
     * and phone and password changes.
     */
    public class LoginState extends BaseState {

        /**
         * Taken from AppContext when the state is built; used for connecting and unbinding.
         */
        public final HardwareService hardwareService = AppContext.getInstance().getHardwareService();

        // Gives the sync observer access to the enclosing server.
        public LoginServer getLoginServer() {
            return LoginServer.this;
        }

        /**
         * Besides the waiting callers, every outcome in this state is published to
         * loginResultData.
         */
        @Override
        public void notifyLoginResult(VIMResult<LoginResult> result) {
            super.notifyLoginResult(result);
            loginResultData.postValue(result);
        }

        @Override
        public void enter() {
            super.enter();
            // Entering starts a login for the handed-over account at once.
            sendEvent(EVENT_LOGIN);
        }

        @Override
        public void exit() {
            // A queued EVENT_LOGIN must not reach the next state.
            removeEvent(EVENT_LOGIN);
            super.exit();
        }

        /**
         * Desktop accounts log in with the hardware id, all others with account and password.
         * Without an account the failure still goes through EVENT_LOGIN_RESULT, with -100.
         */
        public final void handleLocalLogin() {
            LoginEntity loginAccount = getCurrentAccount();
            if (loginAccount != null) {
                if (loginAccount.isDesktopClient()) {
                    startHardwareLogin();
                } else {
                    startNetLogin();
                }
            } else {
                sendEventMessage(obtainMessage(EVENT_LOGIN_RESULT.ordinal(), new VIMResult<>(-100, null)));
            }
        }

        /**
         * Runs after the user database for the logged-in id was created: stores the session's user
         * there, then starts the sync chain.
         */
        public final void handleCreateDbSuccess() {
            User user;
            if (loginResult != null) {
                user = loginResult.getUser();
            } else {
                user = null;
            }
            if (user != null) {
                getUserDatabase().userDao().insertUsers(user);
            }
            startSyncChain();
        }

        public final void handleLogout(LogoutMessageParam logoutMessageParam) {
            // The unbind result is not read; the logout always finishes through
            // EVENT_LOGOUT_RESULT on the message queue.
            hardwareService.unbindHardware(resultPackage -> {
                sendEventMessage(obtainMessage(EVENT_LOGOUT_RESULT.ordinal(), logoutMessageParam));
            });
        }

        // Returns false for the codes after which the saved account is cleared.
        public final boolean isFatalLoginError(int errorCode) {
            // E.g. 10036 returns false, so EVENT_LOGIN_RESULT clears the saved account; any
            // unlisted code such as -101 returns true and keeps it.
            switch (errorCode) {
                case -119:
                case 10036:
                case 10039:
                case 10100:
                case 10101:
                case 10102:
                case 10103:
                case 10105:
                case 10113:
                case 10114:
                case 10115:
                case 10116:
                    return false;
                default:
                    return true;
            }
        }

        /**
         * A user id in the result is stored on the account with auto-login on, and a desktop
         * account with no name takes the hardware account and password from the result. With an id
         * the flow moves on to database creation; without one a desktop account counts as logged
         * in (code 0, reusing any saved id as current) while any other account fails with -100.
         */
        public final void handleLoginResult(LoginResult loginResult) {
            User loginUser = loginResult.getUser();
            int loginId = -1;
            if (loginUser != null) {
                loginId = loginUser.getUserId();
            }
            LoginEntity loginAccount = getCurrentAccount();
            if (loginAccount != null) {
                if (loginId != -1) {
                    loginAccount.setUserId(loginId);
                    loginAccount.setSupportAutoLogin(true);
                }
                if (loginAccount.isDesktopClient() && TextUtils.isEmpty(loginAccount.getAccount())) {
                    if (!TextUtils.isEmpty(loginResult.getHardwareAccount())) {
                        loginAccount.setAccount(loginResult.getHardwareAccount());
                    }

                    if (!TextUtils.isEmpty(loginResult.getHardwarePassword())) {
                        loginAccount.setPassword(loginResult.getHardwarePassword());
                    }
                }
                saveLoginAccount(loginAccount);
            }

            // onCreateUserDatabase posts EVENT_CREATE_DATABASE_RESULT, which this state routes to
            // handleCreateDbSuccess or handleCreateDbFailure.
            if (loginId != -1) {
                onCreateUserDatabase(loginId);
            } else {
                if (loginAccount != null && loginAccount.isDesktopClient()) {
                    int loginUserId = loginAccount.getUserId();
                    if (loginUserId != -1) {
                        DatabaseManager.getInstance().setCurrentUserId(loginUserId);
                    }
                    notifyLoginResult(new VIMResult<>(0, loginResult));
                } else {
                    notifyLoginResult(new VIMResult<>(-100, loginResult));
                }
            }
            // Posted for every handled result, including the failing non-desktop case.
            loginStateData.postValue(loginResult.getLoginUserConfig());
        }

        /**
         * The chain is built and observed on AppExecutors; LoginSyncObserver forwards its first
         * value back as EVENT_SYNC_DATA_RESULT and then detaches.
         */
        public final void startSyncChain() {
            AppExecutors.execute(() -> {
                LiveData<VIMResult> dataResult = buildSyncChain();
                dataResult.observeForever(new LoginSyncObserver(this, dataResult));
            });
        }

        /**
         * The customer service list is synced and the account is refreshed once the sync is done:
         * the corp's account for the standard SDK, the signed-in user's own info otherwise.
         */
        public final void finishSync() {
            service.getOrderBusinessService().clearPrompt();
            if (service.isStandardSdk()) {
                service.getEnterpriseManager().loadCorpAccount();
            } else {
                service.getFriendApi().syncUserInfo(getCurrentUserId());
            }
        }

        /**
         * User sync, session sync and group sync run in that order. Each later source is requested
         * only inside the previous callback, and only after a success. The first failure's code
         * and reason become the chain's value. finishSync runs only after all three succeed, and
         * no payload is ever carried.
         */
        public final LiveData<VIMResult> buildSyncChain() {
            return Transformations.switchMap(getUserSyncSource(), (Function<VIMResult, LiveData<VIMResult>>) result -> {
                if (result.isSuccess()) {
                    return Transformations.switchMap(getSessionSyncSource(), (Function<VIMResult, LiveData<VIMResult>>) sessionResult -> {
                        if (sessionResult.isSuccess()) {
                            return Transformations.switchMap(getGroupSyncSource(), (Function<VIMResult, LiveData<VIMResult>>) groupResult -> {
                                if (groupResult.isSuccess()) {
                                    finishSync();
                                }
                                // finishSync has already been called when this value is emitted,
                                // so its calls are issued before EVENT_SYNC_DATA_RESULT is sent.
                                return new MutableLiveData<>(new VIMResult(groupResult.getResultCode(),
                                        groupResult.getResultReason(), null));
                            });
                        }
                        return new MutableLiveData<>(new VIMResult(sessionResult.getResultCode(),
                                sessionResult.getResultReason(), null));
                    });
                } else {
                    return new MutableLiveData<>(new VIMResult(result.getResultCode(),
                            result.getResultReason(), null));
                }
            });
        }

        /**
         * The kick-out event goes out only when no caller is waiting, that is for a login nobody
         * is observing; waiting callers get the error code instead.
         */
        public final void handleCreateDbFailure(int errorCode) {
            clearAccount();
            if (getSources().size() <= 0) {
                getEventBus().sendEvent("melvabex.login.ui.on.kick.out", errorCode);
            }
            resetLoginState();
            getSocketService().reconnect();
            transitionTo(idleState);
            // resetLoginState has already cleared loginResult, so the session attached here is
            // null.
            notifyLoginResult(new VIMResult<>(errorCode, getSession()));
        }

        /**
         * Callers get the error with the current session and the socket reconnects; no transition
         * is made here.
         */
        public final void handleSyncFailure(int errorCode) {
            notifyLoginResult(new VIMResult<>(errorCode, getSession()));
            getSocketService().reconnect();
        }

        public final LiveData<VIMResult> getUserSyncSource() {
            return service.getFriendApi().syncUser();
        }

        public final LiveData<VIMResult> getSessionSyncSource() {
            return service.getSessionApi().observeDisconnect();
        }

        public final LiveData<VIMResult> getGroupSyncSource() {
            return service.getGroupManager().observeResult();
        }

        /**
         * Records the current user id on the account, enables auto-login and saves it, schedules
         * service.onLocalLogin and service.onLogin, announces the id on the event bus (-1 without
         * an account), then answers callers with code 0 and the session.
         */
        public final void handleSyncSuccess() {
            LoginEntity loginAccount = getCurrentAccount();
            if (loginAccount != null) {
                loginAccount.setUserId(getCurrentUserId());
                loginAccount.setSupportAutoLogin(true);
                saveLoginAccount(loginAccount);
            }
            stopSocketConnection();
            stopMsgServer();
            getEventBus().sendEvent("melvabex.login.net.login.success", loginAccount != null ? loginAccount.getUserId() : -1);
            VIMResult<LoginResult> resultData = new VIMResult<>(0, getSession());
            notifyLoginResult(resultData);
        }

        /**
         * The connect result is queued as EVENT_LOGIN_RESULT instead of being handled in the
         * callback, so whichever state is current when it arrives processes it.
         */
        public final void startNetLogin() {
            LoginEntity loginAccount = getCurrentAccount();
            ClientConfig config = new ClientConfig.Builder(getAppId(), getAppKey())
                    .setClientType(18)
                    .setAccount(loginAccount.getAccount())
                    .setCountryCode(loginAccount.getCountryCode())
                    .setPassword(loginAccount.getPassword())
                    .setConfigVersion(0)
                    .build();
            hardwareService.connectHardware(config, resultPackage -> {
                VIMResult<LoginResult> loginResult = new VIMResult<>(resultPackage.getResultCode(),
                        resultPackage.getResultReason(), (LoginResult) resultPackage.getData());
                sendEventMessage(obtainMessage(EVENT_LOGIN_RESULT.ordinal(), loginResult));
            });
        }

        public final void startHardwareLogin() {
            String macHardwareId = getHardwareId();
            // Without a hardware id the login fails with -119 before any connection; -119 is one
            // of the codes for which isFatalLoginError returns false, so the saved account gets
            // cleared.
            if (TextUtils.isEmpty(macHardwareId)) {
                sendEventMessage(obtainMessage(EVENT_LOGIN_RESULT.ordinal(),
                        new VIMResult<>(-119, null)));
                return;
            }
            LoginEntity loginAccount = getCurrentAccount();
            ClientConfig config = new ClientConfig.Builder(getAppId(), getAppKey())
                    .setClientType(33)
                    .setAccount(loginAccount.getAccount())
                    .setCountryCode(loginAccount.getCountryCode())
                    .setPassword(loginAccount.getPassword())
                    .setDeviceId(macHardwareId)
                    .setToken(loginAccount.getDeviceToken())
                    .setConfigVersion(0)
                    .setImsi(getDeviceUuid())
                    .setIcc(getSdkVersionInfo())
                    .build();
            hardwareService.connectHardware(config, resultPackage -> {
                VIMResult<LoginResult> loginResult = new VIMResult<>(resultPackage.getResultCode(),
                        resultPackage.getResultReason(), (LoginResult) resultPackage.getData());
                sendEventMessage(obtainMessage(EVENT_LOGIN_RESULT.ordinal(), loginResult));
            });
        }

        @Override
        public boolean processMessage(Message msg) {
            // Handled as in ConnectState: answered from the open database, not joined.
            if (isEventMatched(msg.what, EVENT_LOCAL_LOGIN)) {
                return handleLocalLoginParam((LoginMessageParam) msg.obj);
            } else if (isEventMatched(msg.what, EVENT_NET_LOGIN)) {
                LoginMessageParam loginParam = (LoginMessageParam) msg.obj;
                LoginEntity account = loginParam.account;
                MutableLiveData<VIMResult<LoginResult>> resultSource = loginParam.resultSource;
                // A matching account replaces the current one and triggers another login attempt
                // in this state.
                if (isAccountMatch(account)) {
                    setCurrentAccount(account);
                    addLoginSources(resultSource);
                    sendEvent(EVENT_LOGIN);
                } else {
                    resultSource.postValue(new VIMResult<>(-100));
                }
                return true;
            } else if (isEventMatched(msg.what, EVENT_LOGIN)) {
                handleLocalLogin();
                return true;
            } else if (isEventMatched(msg.what, EVENT_LOGIN_RESULT)) {
                VIMResult<LoginResult> result = (VIMResult<LoginResult>) msg.obj;
                int resultCode = result.getResultCode();
                LoginResult loginResult = result.getResult();
                log.info("%s, resultCode: %s", loginResult, resultCode);
                if (result.isSuccess()) {
                    // Stored on the server so handleCreateDbSuccess and getSession can read it
                    // later.
                    LoginServer.this.loginResult = result.getResult();
                    handleLoginResult(LoginServer.this.loginResult);
                } else {
                    // For the codes listed in isFatalLoginError the saved account is cleared and,
                    // when getCurrentUserId is not -1, a kick-out event is raised. Clearing turns
                    // auto-login off, so those codes always end in idle below.
                    if (!isFatalLoginError(resultCode)) {
                        clearAccount();
                        if (getCurrentUserId() != -1) {
                            getEventBus().sendEvent("melvabex.login.ui.on.kick.out", resultCode);
                        }
                    }
                    getSocketService().reconnect();
                    // An auto-login account stays in this state after the reconnect; any other
                    // account resets and returns to idle. E.g. -101 with auto-login on stays,
                    // 10036 goes idle.
                    if (!isAutoLoginAccount()) {
                        resetLoginState();
                        transitionTo(idleState);
                    }
                    notifyLoginResult(result);
                }
                return true;
            } else if (isEventMatched(msg.what, EVENT_CREATE_DATABASE_RESULT)) {
                // The code is onCreateUserDatabase's result; 0 is success.
                VIMResult<Integer> result = (VIMResult<Integer>) msg.obj;
                log.info("createDatabase: %s", result.getResultCode());
                if (!result.isSuccess()) {
                    handleCreateDbFailure(result.getResultCode());
                } else {
                    handleCreateDbSuccess();
                }
                return true;
            } else if (isEventMatched(msg.what, EVENT_SYNC_DATA_RESULT)) {
                VIMResult result = (VIMResult) msg.obj;
                log.info("syncData: %s", result.getResultCode());
                if (result.isSuccess()) {
                    handleSyncSuccess();
                } else {
                    // Any sync failure is reported as -114, whatever code the chain carried.
                    handleSyncFailure(-114);
                }
                return true;
            } else if (isEventMatched(msg.what, EVENT_SOCKET_INVALID)) {
                // Socket lost: the account and waiting callers move to ConnectState. Reconnecting
                // waits for the backoff unless the last published login succeeded, in which case
                // it connects at once.
                connectState.setCurrentAccount(getCurrentAccount());
                connectState.addAllSources(getSources());
                VIMResult<LoginResult> value = loginResultData.getValue();
                connectState.setDelayConnect(value == null || !value.isSuccess());
                transitionTo(connectState);
                return true;
            } else if (isEventMatched(msg.what, EVENT_LOGOUT)) {
                // Unbinding comes first; the rest happens on EVENT_LOGOUT_RESULT.
                handleLogout((LogoutMessageParam) msg.obj);
                return true;
            } else if (isEventMatched(msg.what, EVENT_LOGOUT_RESULT)) {
                LogoutMessageParam logoutParam = ((LogoutMessageParam) msg.obj);
                boolean nextAutoLogin = logoutParam.nextAutoLogin;
                MutableLiveData<VIMResult> resultSource = logoutParam.resultSource;
                // nextAutoLogin true keeps the user id and auto-login flag so the account can log
                // in again automatically.
                if (!nextAutoLogin) {
                    clearAccount();
                }
                getSocketService().reconnect();
                resetLoginState();
                transitionTo(idleState);
                if (resultSource != null) {
                    resultSource.postValue(new VIMResult<>(0));
                }
                return true;
            } else if (isEventMatched(msg.what, EVENT_KICK_OUT)) {
                // The lock state in arg1 picks the kick-out code: 8 gives -130, 0 gives -129,
                // anything else -124.
                int lockState = msg.arg1;
                int errorCode = -124;
                if (lockState == 8) {
                    errorCode = -130;
                } else if (lockState == 0) {
                    errorCode = -129;
                }
                getEventBus().sendEvent("melvabex.login.ui.on.kick.out", errorCode);
                clearAccount();
                getSocketService().reconnect();
                resetLoginState();
                transitionTo(idleState);
                return true;
            } else if (isEventMatched(msg.what, EVENT_UNREGISTER)) {
                // Clears the account and goes idle like a kick-out, but without the kick-out
                // event.
                clearAccount();
                getSocketService().reconnect();
                resetLoginState();
                transitionTo(idleState);
                return true;
            } else if (isEventMatched(msg.what, EVENT_HARDWARE_UNBIND)) {
                // Blanks the stored credentials but keeps the user id and auto-login, resets the
                // session and stays in this state.
                LoginEntity loginAccount = getCurrentAccount();
                if (loginAccount != null) {
                    loginAccount.setAccount("");
                    loginAccount.setPassword("");
                    saveLoginAccount(loginAccount);
                }
                resetLoginState();
                getSocketService().reconnect();
                return true;
            } else if (isEventMatched(msg.what, EVENT_HARDWARE_BIND)) {
                // Takes the bound credentials with country code "0" and auto-login on; no
                // transition or reconnect follows.
                HardwareBindParam bindParam = (HardwareBindParam) msg.obj;
                LoginEntity currentAccount = getCurrentAccount();
                if (currentAccount != null) {
                    currentAccount.setAccount(bindParam.account);
                    currentAccount.setPassword(bindParam.password);
                    currentAccount.setCountryCode("0");
                    currentAccount.setSupportAutoLogin(true);
                    saveLoginAccount(currentAccount);
                }
                return true;
            } else if (isEventMatched(msg.what, EVENT_HARDWARE_LOCK)) {
                // Lock resets the session and reconnects; unlock only reconnects. Neither touches
                // the account or changes state.
                resetLoginState();
                getSocketService().reconnect();
                return true;
            } else if (isEventMatched(msg.what, EVENT_HARDWARE_UNLOCK)) {
                getSocketService().reconnect();
                return true;
            } else if (isEventMatched(msg.what, EVENT_CHANGE_PHONE)) {
                // Updates the phone of the stored user with that id when one exists; the login
                // name becomes the phone only for the current account and only when it has a
                // country code.
                int loginId = msg.arg1;
                String phone = (String) msg.obj;
                User user = getUserDatabase().userDao().getUser(loginId);
                if (user != null) {
                    user.setPhone(phone);
                    getUserDatabase().userDao().insertUsers(user);
                }
                LoginEntity loginAccount = getCurrentAccount();
                if (loginAccount != null && loginId == loginAccount.getUserId()) {
                    if (loginAccount.hasCountryCode()) {
                        loginAccount.setAccount(phone);
                        saveLoginAccount(loginAccount);
                    }
                }
                return true;
            } else if (isEventMatched(msg.what, EVENT_CHANGE_PASSWORD)) {
                String password = (String) msg.obj;
                LoginEntity loginAccount = getCurrentAccount();
                if (loginAccount != null) {
                    String encryptPassword = encryptPassword(password);
                    loginAccount.setPassword(encryptPassword);
                    saveLoginAccount(loginAccount);
                }
                return true;
            }
            return super.processMessage(msg);
        }

        @Override
        public String getName() {
            return "LoginState";
        }
    }

    /**
     * Waits until the socket reports ready, fetches the message server address when needed,
     * connects, and hands over to LoginState once the socket is connected. A failure answers the
     * callers and then either goes idle or, for an auto-login account, retries.
     */
    public class ConnectState extends BaseState {

        // Reconnect delays in seconds.
        public final int[] retryDelays = new int[]{5, 10, 20, 30, 60};

        /**
         * Cached address from the last successful fetch; null forces a fetch.
         */
        public ServerAddress serverAddress = null;

        /**
         * getServerTimeSeconds value at the last successful fetch; 0 forces a fetch.
         */
        public long lastFetchTime = 0;

        /**
         * Earliest time, in getServerTimeSeconds units, at which a connect may start; set in
         * enter() from the backoff delay.
         */
        public long nextCheckTime;

        public boolean delayConnect = false;

        /**
         * Position in retryDelays for the next backoff; reset to 0 whenever delayConnect is set
         * false.
         */
        public int retryIndex = 0;

        @Override
        public void notifyLoginResult(VIMResult<LoginResult> result) {
            super.notifyLoginResult(result);
            loginResultData.postValue(result);
        }

        @Override
        public void enter() {
            // With delayConnect the first check waits for the next backoff step. E.g. first
            // delayed entry: delay 5, nextCheckTime is now + 5 and EVENT_CHECK_NET fires after
            // 5000 ms; without delay the check is sent at once.
            long delay = delayConnect ? nextRetryDelay() : 0;
            nextCheckTime = getServerTimeSeconds() + delay;
            if (delay > 0) {
                sendEventDelayed(EVENT_CHECK_NET, delay * 1000);
            } else {
                sendEvent(EVENT_CHECK_NET);
            }
            super.enter();
        }

        @Override
        public void exit() {
            super.exit();
        }

        public void setDelayConnect(boolean delayConnect) {
            this.delayConnect = delayConnect;
            if (!this.delayConnect) {
                retryIndex = 0;
            }
        }

        /**
         * Forgets the cached address; unless nextAutoLogin, drops the user id and auto-login as
         * clearAccount does; then resets the session.
         */
        public final void handleLogoutConnect(boolean nextAutoLogin) {
            lastFetchTime = 0;
            serverAddress = null;
            if (!nextAutoLogin) {
                LoginEntity loginAccount = getCurrentAccount();
                if (loginAccount != null) {
                    loginAccount.setUserId(-1);
                    loginAccount.setSupportAutoLogin(false);
                    saveLoginAccount(loginAccount);
                }
            }
            resetLoginState();
        }

        /**
         * Callers get the error first. A non auto-login account goes idle; an auto-login account
         * stays here and, if the socket is ready, checks again in 5 seconds.
         */
        public final void handleConnectFailure(int errorCode) {
            notifyLoginResult(new VIMResult<>(errorCode, null));
            serverAddress = null;
            lastFetchTime = 0;
            if (!isAutoLoginAccount()) {
                transitionTo(idleState);
            } else {
                SocketService authService = getSocketService();
                if (authService.isSocketReady()) {
                    sendEventDelayed(EVENT_CHECK_NET, 5 * 1000);
                }
            }
        }

        public final void connectSocket() {
            getSocketService().connectTo(serverAddress);
        }

        /**
         * A new fetch happens when no address is cached or the last fetch is more than 300 behind
         * getServerTimeSeconds().
         */
        public final boolean shouldFetchServerAddress() {
            // E.g. lastFetchTime 1000: at 1300 the cache is reused, at 1301 it is fetched again.
            return serverAddress == null || (getServerTimeSeconds() - lastFetchTime) > 300;
        }

        /**
         * Steps through retryDelays and then stays on the last entry: calls give 5, 10, 20, 30,
         * 60, 60 and so on, because an index past the end is clamped to 4.
         */
        public final int nextRetryDelay() {
            int maxIndex = retryDelays.length - 1;
            if (retryIndex < 0 || retryIndex > maxIndex) {
                retryIndex = maxIndex;
            }
            return retryDelays[retryIndex++];
        }

        /**
         * The readiness answer comes back as an event so the same message branches handle it.
         */
        public final void checkNet() {
            SocketService service = getSocketService();
            sendEvent(service.isSocketReady() ? EVENT_NET_VALID : EVENT_NET_INVALID);
        }

        @Override
        public boolean processMessage(Message msg) {
            // This branch has no return of its own, so the message then reaches
            // super.processMessage at the end.
            if (isEventMatched(msg.what, EVENT_CHECK_NET)) {
                checkNet();
            } else if (isEventMatched(msg.what, EVENT_NET_INVALID)) {
                handleConnectFailure(-101);
                return true;
            } else if (isEventMatched(msg.what, EVENT_NET_VALID)) {
                // Drops pending checks so only one timer drives the connect. If the backoff time
                // has not come, it checks again when it does; e.g. nextCheckTime 120 and now 117
                // re-checks after 3000 ms.
                removeEvent(EVENT_CHECK_NET);
                long cur = getServerTimeSeconds();
                long latency = nextCheckTime - cur;
                if (latency <= 0) {
                    sendEvent(EVENT_SOCKET_CONNECT);
                } else {
                    sendEventDelayed(EVENT_CHECK_NET, latency * 1000);
                }
                return true;
            } else if (isEventMatched(msg.what, EVENT_SOCKET_CONNECT)) {
                // Duplicate connect requests are dropped. isNetValid is treated as a connect in
                // progress and only logged; a closed socket connects, fetching the address first
                // when shouldFetchServerAddress says so; an already connected socket goes straight
                // to LoginState.
                removeEvent(EVENT_SOCKET_CONNECT);
                SocketService authService = getSocketService();
                if (authService.isNetValid()) {
                    log.debug("Connecting...");
                } else if (authService.isClosed()) {
                    if (shouldFetchServerAddress()) {
                        LoginEntity loginAccount = getCurrentAccount();
                        // getResponse returns the result directly, so this handler waits for the
                        // request. The JSON fields ip1, ip2 and port default to empty strings and
                        // 0.
                        VIMResult<ServerAddress> serverAddressResult = new ApiRequest(service.getServerAddress() + "/v2/msg-server")
                                .addParam("type", service.isStandardSdk() ? "corp" : "normal")
                                .addParam("account", loginAccount != null ? loginAccount.getAccount() : "")
                                .addParam("country_code", loginAccount != null ? loginAccount.getCountryCode() : "")
                                .getResponse(body -> {
                                    JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
                                    String ip1 = JsonHelper.getSafeString(jsonObject, "ip1", "");
                                    String ip2 = JsonHelper.getSafeString(jsonObject, "ip2", "");
                                    int port = JsonHelper.getSafeInt(jsonObject, "port", 0);
                                    return new ServerAddress(ip1, ip2, port);
                                });
                        ServerAddress serverAddress = serverAddressResult.isSuccess() ? serverAddressResult.getResult() : null;
                        if (serverAddress != null && serverAddress.isValid()) {
                            this.serverAddress = serverAddress;
                            lastFetchTime = getServerTimeSeconds();
                            connectSocket();
                        } else {
                            // A successful request with an unusable address fails with -111; a
                            // failed request passes its own code on.
                            handleConnectFailure(serverAddressResult.isSuccess() ? -111 : serverAddressResult.getResultCode());
                        }
                    } else {
                        connectSocket();
                    }
                } else if (authService.isConnected()) {
                    loginState.setCurrentAccount(getCurrentAccount());
                    loginState.addAllSources(getSources());
                    transitionTo(loginState);
                }
                return true;
            } else if (isEventMatched(msg.what, EVENT_SOCKET_VALID)) {
                loginState.setCurrentAccount(getCurrentAccount());
                loginState.addAllSources(getSources());
                transitionTo(loginState);
                return true;
            } else if (isEventMatched(msg.what, EVENT_SOCKET_INVALID)) {
                handleConnectFailure(-101);
                return true;
            } else if (isEventMatched(msg.what, EVENT_NET_LOGIN)) {
                // A matching request joins the pending connect; either way the net is checked
                // again to move the connect along.
                LoginMessageParam loginParam = (LoginMessageParam) msg.obj;
                LoginEntity account = loginParam.account;
                MutableLiveData<VIMResult<LoginResult>> resultSource = loginParam.resultSource;
                if (isAccountMatch(account)) {
                    setCurrentAccount(account);
                    addLoginSources(resultSource);
                } else {
                    resultSource.postValue(new VIMResult<>(-100));
                }
                checkNet();
                return true;
            } else if (isEventMatched(msg.what, EVENT_LOCAL_LOGIN)) {
                return handleLocalLoginParam((LoginMessageParam) msg.obj);
            } else if (isEventMatched(msg.what, EVENT_LOGOUT)) {
                // No login completed in this state, so logout needs no unbind; callers get 0 right
                // after going idle.
                LogoutMessageParam logoutParam = ((LogoutMessageParam) msg.obj);
                boolean nextAutoLogin = logoutParam.nextAutoLogin;
                MutableLiveData<VIMResult> resultSource = logoutParam.resultSource;
                handleLogoutConnect(nextAutoLogin);
                transitionTo(idleState);
                resultSource.postValue(new VIMResult<>(0));
                return true;
            } else if (isEventMatched(msg.what, EVENT_UNREGISTER)) {
                handleLogoutConnect(false);
                transitionTo(idleState);
                return true;
            }
            return super.processMessage(msg);
        }

        @Override
        public String getName() {
            return "ConnectState";
        }
    }


    /**
     * States are registered and the machine started before the socket observers are added, so the
     * first status values arrive at a running machine.
     */
    public LoginServer(VIMService service) {
        super("LoginServer");
        this.service = service;
        loginResultData = new MutableLiveData<>();
        loginStateData = new MutableLiveData<>();
        idleState = new IdleState2();
        createDbState = new CreateDbState();
        connectState = new ConnectState();
        loginState = new LoginState();
        addState(idleState);
        addState(createDbState);
        addState(connectState);
        addState(loginState);
        setInitialState(idleState);
        start();

        // Connection state true or false becomes EVENT_NET_VALID or EVENT_NET_INVALID.
        getSocketService().getConnectionState().observeForever(this::onNetStatusChanged);
        getSocketService().loadNetStatus().observeForever(result -> {
            int code = result.getStatus();
            // Status 2 maps to EVENT_SOCKET_VALID and 3 to EVENT_SOCKET_INVALID; other values are
            // ignored.
            if (code == 2) {
                sendEvent(EVENT_SOCKET_VALID);
            } else if (code == 3) {
                sendEvent(EVENT_SOCKET_INVALID);
            }
        });
    }

    /**
     * Name for logs; "UN_KNOW" when there is no state or it has no name.
     */
    private String getStateName() {
        IState state = getCurrentState();
        String name = state != null ? state.getName() : null;
        return TextUtils.isEmpty(name) ? "UN_KNOW" : name;
    }

    private IEventBus getEventBus() {
        return service.getEventBus();
    }

    /**
     * Null is ignored. Accounts go to the system database's account table; both account factories
     * below give id 1L.
     */
    public final void saveLoginAccount(LoginEntity loginAccount) {
        if (loginAccount != null) {
            log.info("saveLoginAccountOnBackground#loginId:%s, support auto login: %s",
                    loginAccount.getUserId(), loginAccount.isSupportAutoLogin());
            DatabaseManager.getInstance().getSystemDatabase().accountDao().insertAccount(loginAccount);
        }
    }

    /**
     * 0 means success; the code returns as EVENT_CREATE_DATABASE_RESULT to whichever state is
     * current, CreateDbState or LoginState.
     */
    public final void onCreateUserDatabase(int loginId) {
        int result = DatabaseManager.getInstance().createUserDatabase(loginId);
        log.info("createUserDatabaseResult:%s ", result == 0 ? "success" : "error");
        sendEventMessage(obtainMessage(EVENT_CREATE_DATABASE_RESULT.ordinal(), new VIMResult<>(result)));
    }

    public final UserDatabase getUserDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    public final String getHardwareId() {
        return service.getLoginController().getHardwareId();
    }

    public final String getSdkVersionInfo() {
        return service.getLoginController().getSdkVersionInfo();
    }

    private String getDeviceUuid() {
        return DeviceIds.buildDeviceUuid();
    }

    public final long getServerTimeSeconds() {
        return ServerTime.getServerTime();
    }

    /**
     * The states treat -1 as no current user.
     */
    public final int getCurrentUserId() {
        return DatabaseManager.getInstance().getCurrentUserId();
    }

    /**
     * onLoginOut is only scheduled on the executor. The one-second pause lets it start before the
     * user database is closed; it does not wait for it to finish. The pause blocks this state
     * machine's thread.
     */
    public final void resetLoginState() {
        if (this.loginResult != null) {
            this.loginResult = null;
        }
        // Observers of getLoginState see null once the session is reset.
        loginStateData.postValue(null);
        AppExecutors.execute(() -> service.onLoginOut());
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
        DatabaseManager.getInstance().closeUserDatabase();
    }

    /**
     * Message ids are LoginEvent ordinals; only matches are logged, so the log shows which branch
     * ran.
     */
    public final boolean isEventMatched(int handleMessageId, LoginEvent type) {
        boolean match = handleMessageId == type.ordinal();
        if (match) {
            log.info("process#Event: %s, State: %s", type, getStateName());
        }
        return match;
    }

    /**
     * This only schedules service.onLocalLogin on the executor, so it may run after the next event
     * is handled.
     */
    public final void stopSocketConnection() {
        AppExecutors.execute(() -> service.onLocalLogin());
    }

    public final void stopMsgServer() {
        // Like stopSocketConnection, this only schedules service.onLogin on the executor.
        AppExecutors.execute(() -> service.onLogin());
    }

    public final String getAppId() {
        return service.getAppId();
    }

    private String getAppKey() {
        return service.getAppKey();
    }

    public final IAccount getAccount() {
        return service.getAccount();
    }

    public final SocketService getSocketService() {
        return service.getSocketService();
    }

    private SettingsStore getSettingsStore() {
        return service.getSettingsStore();
    }

    public final String encryptPassword(String strPass) {
        return service.encryptPassword(strPass);
    }

    /**
     * Fresh account for a number login: client type 18, user id -1, and auto-login off until a
     * login or sync succeeds.
     */
    public final LoginEntity createLoginAccount(String number, String countryCode, String encryptPassword) {
        LoginEntity loginEntity = new LoginEntity();
        loginEntity.setId(1L);
        loginEntity.setClientType(18);
        loginEntity.setDeviceToken("");
        loginEntity.setUserId(-1);
        loginEntity.setAccount(number);
        loginEntity.setCountryCode(countryCode);
        loginEntity.setPassword(encryptPassword);
        loginEntity.setSupportAutoLogin(false);
        return loginEntity;
    }

    /**
     * A cached account serves a local login only if it is login-ready, has auto-login and a user
     * id, and matches all three credentials; otherwise null.
     */
    public final LoginEntity getValidCachedAccount(String number, String countryCode, String encryptPassword) {
        LoginEntity account = getSettingsStore().getLoginInfo();
        if (account != null && account.isLoginReady()
                && account.isSupportAutoLogin() && account.getUserId() != -1 && account.getAccount().equals(number)
                && account.getCountryCode().equals(countryCode) && account.getPassword().equals(encryptPassword)) {
            return account;
        }
        return null;
    }

    /**
     * Reuses the cached account, with its user id and flags, when it is login-ready and the
     * credentials match; otherwise builds a new one.
     */
    public final LoginEntity getCachedOrNewAccount(String number, String countryCode, String password) {
        LoginEntity cachedAccount = getSettingsStore().getLoginInfo();
        if (cachedAccount != null
                && cachedAccount.isLoginReady()
                && cachedAccount.getAccount().equals(number)
                && cachedAccount.getCountryCode().equals(countryCode)
                && cachedAccount.getPassword().equals(password)) {
            return cachedAccount;
        } else {
            return createLoginAccount(number, countryCode, password);
        }
    }

    /**
     * The device token is an MD5 of the current time in milliseconds, so each new hardware account
     * gets a different token. The account name stays empty until handleLoginResult copies the
     * hardware account from a login result.
     */
    public final LoginEntity createHardwareAccount() {
        LoginEntity loginEntity = new LoginEntity();
        loginEntity.setId(1L);
        loginEntity.setClientType(33);
        loginEntity.setDeviceToken(CommonUtils.md5(String.valueOf(System.currentTimeMillis())));
        loginEntity.setUserId(-1);
        loginEntity.setAccount("");
        loginEntity.setCountryCode("0");
        loginEntity.setPassword("");
        loginEntity.setSupportAutoLogin(true);
        return loginEntity;
    }

    /**
     * Any login-ready saved account is reused, with auto-login forced on in memory only; it is not
     * saved here.
     */
    public final LoginEntity getHardwareLoginAccount() {
        LoginEntity account = getSettingsStore().getLoginInfo();
        if (account != null && account.isLoginReady()) {
            account.setSupportAutoLogin(true);
            return account;
        }
        return createHardwareAccount();
    }

    public void sendEvent(LoginEvent type) {
        log.debug("sendEvent#Event: %s", type);
        sendMessage(type.ordinal());
    }

    public void sendEventDelayed(LoginEvent type, long delayMillis) {
        log.debug("sendEvent#Event: %s, delayMs: %s", type, delayMillis);
        sendMessageDelayed(type.ordinal(), delayMillis);
    }

    public void removeEvent(LoginEvent type) {
        log.debug("removeEvent#Event: %s", type);
        removeMessages(type.ordinal());
    }

    /**
     * Looks up the LoginEvent by message.what for the log, so every message sent here must carry a
     * LoginEvent ordinal.
     */
    public void sendEventMessage(Message message) {
        log.debug("sendEventMessage#Event: %s", LoginEvent.values()[message.what]);
        sendMessage(message);
    }

    /**
     * Starts a network login through ConnectState; the caller observes the returned LiveData for
     * the answer.
     */
    @Override
    public LiveData<VIMResult<LoginResult>> registerAccount(String number, String countryCode, String password) {
        LoginEntity account = getCachedOrNewAccount(number, countryCode, password);
        MutableLiveData<VIMResult<LoginResult>> resultSource = new MutableLiveData<>();
        LoginMessageParam loginParam = new LoginMessageParam(account, resultSource);
        sendEventMessage(obtainMessage(EVENT_NET_LOGIN.ordinal(), loginParam));
        return resultSource;
    }

    /**
     * Only a valid cached account starts a local login; otherwise -100 comes back at once without
     * a message.
     */
    @Override
    public LiveData<VIMResult<LoginResult>> loginWithAccount(String number, String countryCode, String strPass) {
        LoginEntity cachedAccount = getValidCachedAccount(number, countryCode, strPass);
        if (cachedAccount != null) {
            MutableLiveData<VIMResult<LoginResult>> resultSource = new MutableLiveData<>();
            LoginMessageParam loginParam = new LoginMessageParam(cachedAccount, resultSource);
            sendEventMessage(obtainMessage(EVENT_LOCAL_LOGIN.ordinal(), loginParam));
            return resultSource;
        }
        return new MutableLiveData<>(new VIMResult<>(-100));
    }

    @Override
    public LiveData<VIMResult<LoginResult>> hardwareLogin() {
        LoginEntity loginAccount = getHardwareLoginAccount();
        MutableLiveData<VIMResult<LoginResult>> resultSource = new MutableLiveData<>();
        LoginMessageParam loginParam = new LoginMessageParam(loginAccount, resultSource);
        sendEventMessage(obtainMessage(EVENT_NET_LOGIN.ordinal(), loginParam));
        return resultSource;
    }

    /**
     * Only newPassword is sent, and true is returned before it is handled; of the states here only
     * LoginState handles EVENT_CHANGE_PASSWORD.
     */
    @Override
    public boolean changePassword(String oldPassword, String newPassword) {
        sendEventMessage(obtainMessage(EVENT_CHANGE_PASSWORD.ordinal(), newPassword));
        return true;
    }

    @Override
    public LiveData<LoginConfig> getLoginState() {
        return loginStateData;
    }

    @Override
    public LiveData<VIMResult<LoginResult>> getLatestResult() {
        return loginResultData;
    }

    /**
     * Sends EVENT_UNREGISTER; LoginState and ConnectState clear the account and go idle.
     */
    @Override
    public void logout() {
        sendEventMessage(obtainMessage(EVENT_UNREGISTER.ordinal()));
    }

    /**
     * Sends EVENT_LOGOUT: idle answers 0 at once, CreateDbState -100, ConnectState 0 after going
     * idle, and LoginState after the hardware unbind.
     */
    @Override
    public LiveData<VIMResult> requestSync(boolean nextAutoLogin) {
        MutableLiveData<VIMResult> resultSource = new MutableLiveData<>();
        LogoutMessageParam logoutParam = new LogoutMessageParam(nextAutoLogin, resultSource);
        sendEventMessage(obtainMessage(EVENT_LOGOUT.ordinal(), logoutParam));
        return resultSource;
    }

    @Override
    public LoginResult getSession() {
        return loginResult;
    }

    /**
     * Sends EVENT_HARDWARE_UNBIND, which only LoginState handles.
     */
    @Override
    public void clearSession() {
        sendEvent(EVENT_HARDWARE_UNBIND);
    }

    /**
     * Sends EVENT_HARDWARE_BIND with the new credentials.
     */
    @Override
    public void saveCredentials(String accountNumber, String newPassword) {
        HardwareBindParam param = new HardwareBindParam(accountNumber, newPassword);
        sendEventMessage(obtainMessage(EVENT_HARDWARE_BIND.ordinal(), param));
    }

    /**
     * Sends EVENT_HARDWARE_LOCK; retryCount rides along but LoginState does not read it.
     */
    @Override
    public void setRetryCount(int retryCount) {
        sendEventMessage(obtainMessage(EVENT_HARDWARE_LOCK.ordinal(), retryCount));
    }

    /**
     * Sends EVENT_HARDWARE_UNLOCK; the status is not read by LoginState.
     */
    @Override
    public void setStatus(int status) {
        sendEventMessage(obtainMessage(EVENT_HARDWARE_UNLOCK.ordinal(), status));
    }

    /**
     * Sends EVENT_KICK_OUT built from loginMode.
     */
    @Override
    public void setLoginMode(int loginMode) {
        sendEventMessage(obtainMessage(EVENT_KICK_OUT.ordinal(), loginMode));
    }

    /**
     * Sends EVENT_CHANGE_PHONE with loginId as arg1 and arg2 and the phone as obj; true is
     * returned before it is handled.
     */
    @Override
    public boolean tryLocalLogin(int loginId, String phoneNumber) {
        sendEventMessage(obtainMessage(EVENT_CHANGE_PHONE.ordinal(), loginId, loginId, phoneNumber));
        return true;
    }

    private void onNetStatusChanged(Boolean isValid) {
        sendEvent(isValid ? EVENT_NET_VALID : EVENT_NET_INVALID);
    }
}
