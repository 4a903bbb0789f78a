package com.melvabex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.test.platform.app.InstrumentationRegistry;

import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.VIMApplication;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.sdk.manager.VIMService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;

import quanemex.burst.BurstManager;
import quanemex.database.DatabaseManager;
import quanemex.database.SessionConfigManager;
import quanemex.http.OkHttpClients;
import quanemex.login.LoginServer;
import quanemex.oss.OssUtils;
import quanemex.prefs.FeatureSwitch;
import quanemex.prefs.PrefsManager;
import quanemex.proto.CsProto;
import quanemex.proto.MessageProto;
import quanemex.proto.MessageProtos;
import quanemex.util2.CommonUtils;
import quanemex.util2.Logger2;
import quanemex.voice.MediaFocusManager;
import quanemex.voice.VoiceMsgPlayer;
import server.FileJobs;
import server.Server;

/**
 * The replacement of the app's servers (stubs/server) started in this JVM on free ports, the app
 * pointed at it by its own settings (the server addresses that DomainHelper reads, the JVM's proxy
 * settings for the fixed hosts that it stands in for) and started as Android would (its SDK service
 * bound, VIMApplication's init). Other hosts are refused, so no run reaches an address that the code names.
 */
public final class LocalServer {

    public static Server server;
    private static ServiceController<VIMService> sdk;
    /** The app's commands to its services other than the SDK's, which a test runs where it needs one. */
    public static final List<Intent> services = new CopyOnWriteArrayList<>();
    private static final List<VIMService> running = new ArrayList<>();

    private LocalServer() {
    }

    public static Server start() throws IOException {
        server = new Server();
        server.start(0, 0);
        useServer(server.httpPort());
        useStore(server.state.storePort, FileJobs.trustStore());
        // The SDK's HTTP clients are kept in statics between tests of a JVM.
        OkHttpClients.CLIENT_CACHE.clear();
        // and the storage SDK's STS token: the keys of a replacement before are unknown to this one
        OssUtils.federationToken = null;
        // The last test's SDKs end as their processes would: each one's login machine stops, so
        // it doesn't log in again to this replacement (its socket to the last one is closed)
        // beside this test's SDK, with which it shares the SDK's statics in one JVM (the message
        // router, the event bus); its voice players (made at its login) stop, and the main thread
        // drops what they queued for their session store.
        for (VIMService last : running) {
            ((LoginServer) last.loginController.session).quit();
            for (Object player : new Object[] {last.mediaApi.voiceStore, last.mediaApi.fileStore}) {
                if (player != null) {
                    ((VoiceMsgPlayer) player).quit();
                    ((VoiceMsgPlayer) player).handler.removeCallbacksAndMessages(null);
                }
            }
        }
        running.clear();
        services.clear();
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
                String host = uri.getHost();
                String store = System.getProperty("https.proxyHost");
                if (store != null && host != null && host.endsWith(".aliyuncs.com")) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP,
                            new InetSocketAddress(store, Integer.getInteger("https.proxyPort"))));
                }
                // plain HTTP to a fixed host (the buttons' firmware server) goes through the JVM's http proxy
                String proxy = System.getProperty("http.proxyHost");
                if (proxy != null && host != null && !"127.0.0.1".equals(host) && "http".equals(uri.getScheme())) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP,
                            new InetSocketAddress(proxy, Integer.getInteger("http.proxyPort"))));
                }
                return Collections.singletonList("127.0.0.1".equals(host) ? Proxy.NO_PROXY : refused);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        String address = "http://127.0.0.1:" + httpPort;
        FeatureSwitch.getInstance().putString(FeatureSwitch.FeatureKey.COMMUNICATION_SERVER_ADDRESS, address);
        FeatureSwitch.getInstance().putString(FeatureSwitch.FeatureKey.BUSINESS_SERVER_ADDRESS, address);
    }

    /**
     * Points the JVM's own proxy and trust settings at the replacement's object store (FileJobs), as
     * README's start does: the storage SDK's fixed hosts go through that proxy port, whose certificate
     * the trust store holds. The default trust is read once a JVM, so this comes before any TLS.
     * The storage SDK checks the host with HttpsURLConnection's default verifier, which on Android is
     * OkHttp's (the JDK's refuses every host), so that default is Android's here.
     */
    public static void useStore(int storePort, String trustStore) {
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(storePort));
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore);
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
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
        endScreens();
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        ReflectionHelpers.setStaticField(SessionConfigManager.class, "instance", null);
        // the focus manager keeps the player that asked for each source last
        ReflectionHelpers.setStaticField(MediaFocusManager.class, "instance", null);
        roomForDatabases();
        sdk = Robolectric.buildService(VIMService.class).create();
        running.add(sdk.get());
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VIMService.class), sdk.get().onBind(null));
        ((VIMApplication) app).initApplication(true);
        idle();
    }

    /**
     * Ends the app's screens left open (paused, stopped, destroyed, their windows gone), as its
     * process's end would, and their (and their rows') observers with them, so no late value of the
     * last SDK's data reaches them once the app starts again (nor a late list that a window would
     * lay out); the SDKs started before let go of their database's default-key source, whose late
     * change would reach the next SDK before its database is open; at a test's end, while its
     * environment stands.
     */
    private static void endScreens() {
        List<Activity> left = new ArrayList<>(ReflectionHelpers.<List<Activity>>getStaticField(AppManager.class, "activityStack"));
        AppManager.finishAllActivity();
        Instrumentation screens = InstrumentationRegistry.getInstrumentation();
        for (Activity activity : left) {
            Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                screens.callActivityOnPause(activity);
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                screens.callActivityOnStop(activity);
            }
            if (state != Lifecycle.State.DESTROYED) {
                screens.callActivityOnDestroy(activity);
            }
            View window = activity.getWindow().peekDecorView();
            if (window != null && window.isAttachedToWindow()) {
                activity.getWindowManager().removeViewImmediate(window);
            }
        }
        for (VIMService last : running) {
            BurstManager burst = last.burstApi;
            if (burst != null && burst.defaultSessionKeySource != null) {
                burst.defaultSessionKeySource.removeObserver(burst.sessionKeyObserver);
            }
        }
    }

    /**
     * Starts the app again as {@link #startApp} does, once the last login has set its default
     * session (which the app's init observes).
     */
    public static void restartApp() throws InterruptedException {
        await(VIMManager.instance().getSession().loadDefaultBurstSession());
        startApp();
    }

    public static void stop() throws IOException, InterruptedException {
        endScreens();
        server.stop();
        ProxySelector.setDefault(null);
        // what the SDK's threads still hand to the main thread runs here, not in the next test's set-up
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs what the main thread has queued, and gives the service the commands the app sent it. */
    public static void idle() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && VIMService.class.getName().equals(intent.getComponent().getClassName())) {
                sdk.withIntent(intent).startCommand(0, 1);
            } else {
                services.add(intent);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Taps the view where it shows on its laid-out window, as a finger does: the touch goes to
     * whatever is on top at that point, so a view of no size, hidden, covered or off the screen
     * doesn't get it.
     */
    public static void tap(View view) {
        press(view, 0);
    }

    /** Taps the one entry of the popup window shown last that has the words, as {@link #tap} does. */
    public static void tapInPopup(String words) {
        ArrayList<View> found = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        if (found.size() != 1) {
            throw new AssertionError(found.size() + " popup entries say " + words);
        }
        tap(found.get(0));
    }

    /** Presses the view as {@link #tap} does, held for a long press's time. */
    public static void longPress(View view) {
        press(view, android.view.ViewConfiguration.getLongPressTimeout());
    }

    private static void press(View view, long holdMillis) {
        idle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError(view.getResources().getResourceEntryName(view.getId()) + " is not on the screen: "
                    + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]);
        }
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        if (holdMillis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(holdMillis));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + Math.max(50, holdMillis), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Idles the main thread until the condition holds (the SDK and the server work on threads of their own). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 600) {
                // the SDK's last log lines tell what it was doing
                String[] log = new String(Logger2.getLatestLogs(), StandardCharsets.UTF_8).split("\n");
                System.err.println(String.join("\n", Arrays.copyOfRange(log, Math.max(0, log.length - 80), log.length)));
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

    /**
     * Picks the session as the talk channel, as the chat list does, once the app has picked one of
     * its own (it picks the first session for each empty reading of the stored channel, and such a
     * pick may come after this one): the session is picked again until it holds.
     */
    public static void pickTalkChannel(String sessionKey) throws InterruptedException {
        await(() -> !TextUtils.isEmpty(VIMManager.instance().getSession().getDefaultBurstSession()));
        await(() -> {
            if (sessionKey.equals(VIMManager.instance().getSession().getDefaultBurstSession())) {
                return true;
            }
            VIMManager.instance().getSession().setDefaultBurstSession(sessionKey);
            return false;
        });
    }

    /** Logs the app in as the user (phone, country code 86), as the login screen does. */
    public static void logIn(String phone, String password) throws InterruptedException {
        VIMResult<Integer> result = await(VIMManager.instance().getLogin().login(phone, "86", password));
        if (!result.isSuccess()) {
            throw new AssertionError("login: " + result.getResultCode());
        }
        PrefsManager.getInstance().init(RuntimeEnvironment.getApplication(), result.getResult());
        // the login's result may come before its thread has opened the user's database
        await(() -> DatabaseManager.getInstance().isUserDatabaseReady());
    }

    /** Another account's app on a socket of its own: logged in, it sends requests and keeps the pushes it gets. */
    public static final class Peer implements AutoCloseable {
        private final Socket socket;
        private final BlockingQueue<MessageProto.UnifiedMessage> replies = new LinkedBlockingQueue<>();
        public final List<MessageProto.UnifiedMessage> pushes = new CopyOnWriteArrayList<>();
        private int seq;
        private int taken;

        public Peer(String account, String password) throws IOException, InterruptedException {
            socket = new Socket(InetAddress.getLoopbackAddress(), server.socketPort());
            Thread reader = new Thread(() -> {
                try {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    while (true) {
                        byte[] frame = new byte[in.readInt() - 4];
                        in.readFully(frame);
                        MessageProto.UnifiedMessage message = MessageProto.UnifiedMessage.parseFrom(Arrays.copyOfRange(frame, 12, frame.length));
                        (message.getServiceHead().getCommandType() == 1 ? replies : pushes).add(message);
                    }
                } catch (IOException e) {
                    // closed
                }
            });
            reader.setDaemon(true);
            reader.start();
            request(1, 16, MessageProto.UnifiedMessage.newBuilder().setLoginMessage(CsProto.LoginMessage.newBuilder()
                    .setLoginRequest(CsProto.ChannelInfo.newBuilder().setAccount(account).setPassword(CommonUtils.md5(password)))));
        }

        /** Sends the request and waits for its reply (its result code unchecked). */
        public MessageProto.UnifiedMessage request(int service, int command, MessageProto.UnifiedMessage.Builder request)
                throws IOException, InterruptedException {
            byte[] body = request.setServiceHead(MessageProto.MessageHead.newBuilder().setServiceId(service)
                    .setCommandId(command).setCommandType(0).setSeq(++seq)).build().toByteArray();
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeInt(16 + body.length);
            out.writeLong(6L << 48 | 0xFL << 16 | (service << 8 | command));
            out.writeShort(seq);
            out.writeShort(48);
            out.write(body);
            out.flush();
            MessageProto.UnifiedMessage reply = replies.poll(20, TimeUnit.SECONDS);
            if (reply == null) {
                throw new AssertionError("no reply: " + service + "/" + command);
            }
            return reply;
        }

        /** Sends a message (session service 3) and returns its server id. */
        public int send(MessageProtos.Detail.Builder message) throws IOException, InterruptedException {
            return request(5, 3, MessageProto.UnifiedMessage.newBuilder().setSessionMessage(MessageProto.RequestEnvelope.newBuilder()
                    .setSendMessage(MessageProto.SendMessageRequest.newBuilder().setMsgData(message))))
                    .getSessionMessage().getSendMessageResponse().getMsgId();
        }

        /** Sends a text to the user (a single chat). */
        public int sendText(int userId, String text) throws IOException, InterruptedException {
            return send(MessageProtos.Detail.newBuilder().setSessionId(userId).setSessionType(1).setMsgType(1)
                    .setText(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8))));
        }

        /** The next push of the service and command after the last one taken (those before it are passed over). */
        public MessageProto.UnifiedMessage pushed(int service, int command) throws InterruptedException {
            for (int i = 0; i < 400; i++, Thread.sleep(50)) {
                for (; taken < pushes.size(); taken++) {
                    MessageProto.MessageHead head = pushes.get(taken).getServiceHead();
                    if (head.getServiceId() == service && head.getCommandId() == command) {
                        return pushes.get(taken++);
                    }
                }
            }
            throw new AssertionError("nothing came for " + service + "/" + command);
        }

        /** The messages pushed to this peer (session notify 3), in order. */
        public List<MessageProtos.Detail> messages() {
            List<MessageProtos.Detail> messages = new ArrayList<>();
            for (MessageProto.UnifiedMessage push : pushes) {
                if (push.getServiceHead().getServiceId() == 5 && push.getServiceHead().getCommandId() == 3) {
                    messages.add(push.getSessionMessage().getMessageNotify().getValue());
                }
            }
            return messages;
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
