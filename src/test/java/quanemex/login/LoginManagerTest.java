package quanemex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.manager.VIMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import quanemex.database.DatabaseManager;
import quanemex.database.SessionConfigManager;
import quanemex.http.OkHttpClients;
import quanemex.prefs.AccountManager;
import quanemex.prefs.PrefsManager;
import quanemex.storage2.LoginEntity;
import quanemex.util2.CommonUtils;

/**
 * The login kept on the phone: a start after an earlier login (LoginManager.autoLogin, as
 * FirstActivity and the boot receiver call it) logs in locally with the stored account, opening
 * that user's database; logout takes that away. The phone is offline and every outgoing connection
 * is refused by a closed local port, so no server is reached.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    private static final int USER_ID = 5;
    private static final String PHONE = "13800138000";
    private static final String AREA = "86";
    private static final String PASSWORD = "secret1";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ProxySelector systemProxies = ProxySelector.getDefault();
    private final Thread.UncaughtExceptionHandler systemHandler = Thread.getDefaultUncaughtExceptionHandler();
    private ServiceController<VIMService> sdk;

    @Before
    public void startSdk() throws Exception {
        // The SDK entry, the databases (whose ready state may hold a post that an earlier test's
        // looper dropped), the settings store bound to them and the HTTP clients outlive a test
        // in this JVM.
        resetStatics();
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Proxy refused = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), closedPort));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(refused);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        sdk = Robolectric.buildService(VIMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VIMService.class), sdk.get().onBind(null));
        DatabaseManager db = DatabaseManager.getInstance();
        ShadowStatFs.registerStats(db.getDatabaseDirectory(), 1 << 20, 1 << 20, 1 << 20);
        ShadowStatFs.registerStats(db.getFilesDirectory(), 1 << 20, 1 << 20, 1 << 20);
    }

    @After
    public void closeUserData() {
        // The app's start hands uncaught exceptions to its crash reporter, which sends them to its
        // host; the user database's observers still running when it closes must not get there.
        Thread.setDefaultUncaughtExceptionHandler(systemHandler);
        DatabaseManager.getInstance().closeUserDatabase();
        shadowOf(Looper.getMainLooper()).idle();
        ProxySelector.setDefault(systemProxies);
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
    }

    private static void resetStatics() {
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        ReflectionHelpers.setStaticField(SessionConfigManager.class, "instance", null);
        OkHttpClients.CLIENT_CACHE.clear();
    }

    /**
     * What an earlier login left: the SDK's stored account (as LoginServer saves it after a sync,
     * with the user id and auto login) and the app's stored sign-in (as PhoneLoginFragment saves it).
     */
    private void earlierLogin(String appPassword, boolean autoLogin) throws InterruptedException {
        LoginEntity account = new LoginEntity();
        account.setId(1L);
        account.setClientType(18);
        account.setDeviceToken("");
        account.setAccount(PHONE);
        account.setCountryCode(AREA);
        account.setPassword(CommonUtils.md5(PASSWORD));
        account.setUserId(autoLogin ? USER_ID : -1);
        account.setSupportAutoLogin(autoLogin);
        Thread save = new Thread(() -> DatabaseManager.getInstance().getSystemDatabase().accountDao().insertAccount(account));
        save.start();
        save.join();
        waitFor(() -> {
            LoginEntity stored = sdk.get().getSettingsStore().getLoginInfo();
            return stored != null && stored.isSupportAutoLogin() == autoLogin && stored.getUserId() == account.getUserId();
        });
        AccountManager.getInstance().saveLogin(PHONE, appPassword, USER_ID, AREA);
    }

    /** The app's automatic login on a start, followed to its final step. */
    private LoginState autoLogin() throws InterruptedException {
        LiveData<LoginState> state = LoginManager.getInstance().autoLogin(app);
        waitFor(() -> state.getValue() != LoginState.INITIALIZING && state.getValue() != LoginState.LOGGING_IN);
        return state.getValue();
    }

    @Test
    public void aStartAfterALoginLogsInLocallyWithTheStoredAccount() throws InterruptedException {
        earlierLogin(PASSWORD, true);

        assertEquals(LoginState.LOGIN_SUCCESS, autoLogin());
        assertEquals(USER_ID, DatabaseManager.getInstance().getCurrentUserId());
        assertEquals(USER_ID, PrefsManager.getInstance().getUserId());
        waitFor(() -> VIMManager.instance().isLocalLogin());
        assertTrue(VIMManager.instance().isUserDataReady());
    }

    @Test
    public void anotherLocalLoginWhileLoggedInIsAnsweredFromTheOpenDatabase() throws InterruptedException {
        earlierLogin(PASSWORD, true);
        assertEquals(LoginState.LOGIN_SUCCESS, autoLogin());

        LiveData<VIMResult<Integer>> again = VIMManager.instance().getLogin().localLogin(PHONE, AREA, PASSWORD);
        again.observeForever(result -> { });
        waitFor(() -> again.getValue() != null);
        assertEquals(0, again.getValue().getResultCode());
        assertEquals(USER_ID, (int) again.getValue().getResult());
    }

    @Test
    public void logoutEndsTheLocalLoginForTheNextStart() throws InterruptedException {
        earlierLogin(PASSWORD, true);
        assertEquals(LoginState.LOGIN_SUCCESS, autoLogin());

        LiveData<VIMResult> logout = VIMManager.instance().getLogin().logout();
        waitFor(() -> logout.getValue() != null);
        assertEquals(0, logout.getValue().getResultCode());
        assertEquals(-1, DatabaseManager.getInstance().getCurrentUserId());
        waitFor(() -> !sdk.get().getSettingsStore().getLoginInfo().isSupportAutoLogin());
        assertEquals(-1, sdk.get().getSettingsStore().getLoginInfo().getUserId());
        assertFalse(VIMManager.instance().isLocalLogin());

        // The app keeps its stored sign-in, but the SDK's account no longer logs in by itself.
        assertEquals(LoginState.LOGIN_FAILED, autoLogin());
        assertEquals(-1, DatabaseManager.getInstance().getCurrentUserId());
    }

    @Test
    public void withoutAMatchingStoredAccountTheStartFails() throws InterruptedException {
        // A stored password that is not the account's: loginWithAccount answers -100 at once.
        earlierLogin("other1", true);
        assertEquals(LoginState.LOGIN_FAILED, autoLogin());
        assertEquals(-1, DatabaseManager.getInstance().getCurrentUserId());
        assertFalse(VIMManager.instance().isLocalLogin());
        LiveData<VIMResult<Integer>> direct = VIMManager.instance().getLogin().localLogin(PHONE, AREA, "other1");
        direct.observeForever(result -> { });
        assertNotNull(direct.getValue());
        assertEquals(-100, direct.getValue().getResultCode());

        // No stored sign-in in the app (as LogoutActivity leaves it): the SDK is not asked.
        earlierLogin(PASSWORD, true);
        AccountManager.getInstance().setLoginInfo("", "", 0, "");
        assertEquals(LoginState.LOGIN_FAILED, autoLogin());
        assertEquals(-1, DatabaseManager.getInstance().getCurrentUserId());

        // An SDK account that never finished a login (no user id, no auto login).
        earlierLogin(PASSWORD, false);
        assertEquals(LoginState.LOGIN_FAILED, autoLogin());
        assertEquals(-1, DatabaseManager.getInstance().getCurrentUserId());
    }

    /** Runs the main thread and the SDK's commands until the condition holds (at most 10 s). */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && VIMService.class.getName().equals(intent.getComponent().getClassName())) {
                sdk.withIntent(intent).startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
