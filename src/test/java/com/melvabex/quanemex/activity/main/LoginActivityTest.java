package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melvabex.quanemex.R;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import quanemex.http.OkHttpClients;

/**
 * A new user's phone login on LoginActivity, with the app and its SDK service started as Android
 * would start them. No server is reachable: every outgoing connection, the SDK's and the network
 * detection's, is refused by a closed local port.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ProxySelector systemProxies = ProxySelector.getDefault();
    private ServiceController<VIMService> sdk;
    private LoginActivity login;

    @Before
    public void openLoginScreen() throws Exception {
        resetStatics();
        // Where an outside host answered, the network detection would switch the SDK to the fixed
        // address that the code names; the refused proxy keeps every run off the network.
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

        sdk = Robolectric.buildService(VIMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VIMService.class), sdk.get().onBind(null));
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        ((EditText) login.findViewById(R.id.et_input_phones)).setText("13812345678");
        ((EditText) login.findViewById(R.id.et_input_pwd)).setText("secret1");
    }

    @After
    public void restoreConnections() throws Exception {
        ProxySelector.setDefault(systemProxies);
        resetStatics();
    }

    /** The SDK entry and the HTTP clients are kept in statics between test classes. */
    private static void resetStatics() throws Exception {
        Field sdkEntry = VIMManager.class.getDeclaredField("instance");
        sdkEntry.setAccessible(true);
        sdkEntry.set(null, null);
        OkHttpClients.CLIENT_CACHE.clear();
    }

    @Test
    public void loginWithoutServerEndsInTheConnectionErrorToast() throws InterruptedException {
        login.findViewById(R.id.iv_privacy).performClick();
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The SDK's login and the network detection run on their own threads.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            idle();
        }

        assertEquals(app.getString(R.string.tv_connect_refuse) + "(-134)", ShadowToast.getTextOfLatestToast());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void withoutTheAgreementNoLoginStarts() {
        login.findViewById(R.id.btn_login).performClick();
        idle();

        assertEquals(app.getString(R.string.tv_need_agree_privacy), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Runs what the main thread has queued, and gives the SDK's service the commands sent to it. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (VIMService.class.getName().equals(intent.getComponent().getClassName())) {
                sdk.withIntent(intent).startCommand(0, 1);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
