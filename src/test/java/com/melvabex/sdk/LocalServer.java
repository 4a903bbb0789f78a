package com.melvabex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.melvabex.quanemex.VIMApplication;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.sdk.manager.VIMService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import quanemex.database.DatabaseManager;
import quanemex.database.SessionConfigManager;
import quanemex.http.OkHttpClients;
import quanemex.prefs.FeatureSwitch;
import server.Server;

/**
 * The replacement of the app's servers (stubs/server) started in this JVM on free ports, the app
 * pointed at it by its own settings (the server addresses that DomainHelper reads) and started as
 * Android would (its SDK service bound, VIMApplication's init). Other hosts are refused, so no run
 * reaches an address that the code names.
 */
public final class LocalServer {

    public static Server server;
    private static ServiceController<VIMService> sdk;

    private LocalServer() {
    }

    public static Server start() throws IOException {
        server = new Server();
        server.start(0, 0);
        useServer(server.httpPort());
        // The SDK's HTTP clients are kept in statics between tests of a JVM.
        OkHttpClients.CLIENT_CACHE.clear();
        sdk = null;
        startApp();
        return server;
    }

    /**
     * Points the app at the servers' replacement at this HTTP port by its own settings, the
     * addresses that DomainHelper reads, and refuses every other host.
     */
    public static void useServer(int httpPort) {
        ProxySelector.setDefault(new ProxySelector() {
            private final Proxy refused = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), 1));

            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY : refused);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        String address = "http://127.0.0.1:" + httpPort;
        FeatureSwitch.getInstance().putString(FeatureSwitch.FeatureKey.COMMUNICATION_SERVER_ADDRESS, address);
        FeatureSwitch.getInstance().putString(FeatureSwitch.FeatureKey.BUSINESS_SERVER_ADDRESS, address);
    }

    /** Gives the SDK's database and files folders the free space that it checks before a login. */
    public static void roomForDatabases() {
        DatabaseManager db = DatabaseManager.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        ShadowStatFs.registerStats(db.getDatabaseDirectory(), 1 << 20, 1 << 20, 1 << 20);
        ShadowStatFs.registerStats(db.getFilesDirectory(), 1 << 20, 1 << 20, 1 << 20);
    }

    /**
     * Starts the app as a new process would, with the files of the runs before: the SDK's statics
     * afresh, its service bound, VIMApplication's init. An SDK started before keeps running (its
     * service's onDestroy would end this JVM), as another phone of the same user would.
     */
    public static void startApp() {
        Application app = RuntimeEnvironment.getApplication();
        AppManager.finishAllActivity();
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        ReflectionHelpers.setStaticField(SessionConfigManager.class, "instance", null);
        roomForDatabases();
        sdk = Robolectric.buildService(VIMService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VIMService.class), sdk.get().onBind(null));
        ((VIMApplication) app).initApplication(true);
        idle();
    }

    public static void stop() throws IOException {
        server.stop();
        ProxySelector.setDefault(null);
    }

    /** Runs what the main thread has queued, and gives the service the commands the app sent it. */
    public static void idle() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && VIMService.class.getName().equals(intent.getComponent().getClassName())) {
                sdk.withIntent(intent).startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Idles the main thread until the condition holds (the SDK and the server work on threads of their own). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 600) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
            idle();
        }
    }

    /** The value that the LiveData gets, once it has one. */
    public static <T> T await(LiveData<T> result) throws InterruptedException {
        result.observeForever(value -> { });
        await(() -> result.getValue() != null);
        return result.getValue();
    }
}
