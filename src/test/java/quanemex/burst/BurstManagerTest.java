package quanemex.burst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.VIMApplication;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.session.message.ContentMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.system.PermissionMissingNotification;
import com.melvabex.sdk.manager.VIMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLog;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import quanemex.database.AppContext;
import quanemex.database.DatabaseManager;
import quanemex.database.SessionConfigManager;
import quanemex.device.SystemEventApi;
import quanemex.event.EventBusManager;
import quanemex.http.OkHttpClients;
import quanemex.voice.BtRecordDataSource;
import quanemex.voice.MediaFocusManager;

/**
 * Talk requests through the SDK's burst manager, with the app and its SDK service started and a
 * user's local data open as after a local login. No server is reachable: only cloudless (Bluetooth
 * radio, type 241) sessions may talk; any other session is refused with the failure tone.
 */
@RunWith(RobolectricTestRunner.class)
public class BurstManagerTest {

    /**
     * The app and its SDK as Android starts them, logged in locally as user 1 without a server:
     * every outgoing connection goes to a refused local port.
     */
    public static class Sdk {
        public final Application app = RuntimeEnvironment.getApplication();
        public ServiceController<VIMService> controller;
        private final ProxySelector systemProxies = ProxySelector.getDefault();

        public void start() throws Exception {
            // The SDK's singletons outlive a test in this JVM: they start afresh here.
            ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
            MediaFocusManager.instance = null;
            BtRecordDataSource.instance = null;
            DatabaseManager.instance = null;
            SessionConfigManager.instance = null;
            AppContext.instance = null;
            OkHttpClients.CLIENT_CACHE.clear();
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
            controller = Robolectric.buildService(VIMService.class).create();
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, VIMService.class), controller.get().onBind(null));
            ((VIMApplication) app).init2();
            idle();
            DatabaseManager db = DatabaseManager.getInstance();
            ShadowStatFs.registerStats(db.getDatabaseDirectory(), 1 << 20, 1 << 20, 1 << 20);
            ShadowStatFs.registerStats(db.getFilesDirectory(), 1 << 20, 1 << 20, 1 << 20);
            Thread open = new Thread(() -> db.createUserDatabase(1));
            open.start();
            open.join();
            idle();
            // What the login server runs once a saved account has logged in locally.
            service().onLocalLogin();
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            idle();
            // The start picks a default talk session once (empty when there is none); a test's pick comes after it.
            assertTrue(until(() -> bursts().getDefaultSessionKey() != null));
        }

        public void stop() {
            // The event bus outlives the test: the logout detaches this SDK's key and session
            // observers from it, so they don't act on the next test's events.
            if (controller != null) {
                service().onLoginOut();
                idle();
            }
            DatabaseManager.getInstance().closeUserDatabase();
            idle();
            ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
            ProxySelector.setDefault(systemProxies);
        }

        public VIMService service() {
            return controller.get();
        }

        public BurstManager bursts() {
            return (BurstManager) service().getBurstApi();
        }

        /** Runs what the main thread has queued, and gives the SDK's service the commands sent to it. */
        public void idle() {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                if (intent.getComponent() != null && VIMService.class.getName().equals(intent.getComponent().getClassName())) {
                    controller.withIntent(intent).startCommand(0, 1);
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        /**
         * Lets the SDK's state machines (each on a thread of its own) and the database work until
         * the condition holds, moving the clock by 10 ms a step; false if it never does.
         */
        public boolean until(BooleanSupplier condition) throws InterruptedException {
            for (int i = 0; i < 300; i++) {
                if (condition.getAsBoolean()) {
                    return true;
                }
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            return condition.getAsBoolean();
        }

        /** Whether the tone player has played the named tone clip. */
        public static boolean played(String tone) {
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.msg != null && item.msg.startsWith("play# " + tone + ",")) {
                    return true;
                }
            }
            return false;
        }

        /** Sets the default talk session as the screens do, and waits until the burst manager holds it. */
        public void setDefault(String sessionKey) throws InterruptedException {
            VIMManager.instance().getSession().setDefaultBurstSession(sessionKey);
            assertTrue(sessionKey, until(() -> sessionKey.equals(bursts().getDefaultSessionKey())));
        }
    }

    private final Sdk sdk = new Sdk();
    private final String radio = SessionKeyBuilder.getSessionKey(7, 241);
    private final String otherRadio = SessionKeyBuilder.getSessionKey(8, 241);

    @Before
    public void start() throws Exception {
        sdk.start();
    }

    @After
    public void stop() {
        sdk.stop();
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void talkOnTheDefaultSessionLastsUntilReleased() throws Exception {
        sdk.setDefault(radio);

        LiveData<VIMResult<VIMMessage>> talk = sdk.bursts().requestBurst(null);
        assertEquals(radio, sdk.bursts().getCurrentBurst().getSessionKey());
        assertTrue(sdk.until(() -> Sdk.played("TONE_BURST_REQUEST")));
        assertTrue(sdk.bursts().isBurst());
        assertNull(talk.getValue());

        sdk.bursts().releaseBurst(null);
        assertTrue(sdk.until(() -> talk.getValue() != null));
        assertEquals(0, talk.getValue().getResultCode());
        assertFalse(sdk.bursts().isBurst());
    }

    /** Refusals: each answers -100 with the failure tone and starts no burst. */
    @Test
    public void requestsThatCannotTalkAreRefusedWithTheFailureTone() throws Exception {
        // No session named and no default one (a server session while offline: PttKeyManagerTest).
        assertEquals(-100, sdk.bursts().requestBurst(BurstConfig.create()).getValue().getResultCode());
        assertNull(sdk.bursts().getCurrentBurst());
        assertTrue(sdk.until(() -> Sdk.played("TONE_FAILED")));

        // Without the microphone permission the app is told what is missing.
        List<PermissionMissingNotification> missing = new ArrayList<>();
        EventBusManager.getInstance().getObservable(SystemEventApi.PERMISSION_MISSING_NOTIFICATION,
                PermissionMissingNotification.class).observeForever(missing::add);
        shadowOf(sdk.app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(-100, sdk.bursts().requestBurst(BurstConfig.create().setSessionKey(radio))
                .getValue().getResultCode());
        sdk.idle();
        assertEquals(Manifest.permission.RECORD_AUDIO, missing.get(0).getPermission());
        assertNull(sdk.bursts().getCurrentBurst());
    }

    /**
     * While a talk is on, a request for its session joins it and one for another session ends it
     * and is refused; while it is ending every request is refused with the burst-failed tone; a
     * new default session ends a talk on another one.
     */
    @Test
    public void anActiveTalkIsJoinedByItsSessionAndEndedByAnother() throws Exception {
        LiveData<VIMResult<VIMMessage>> talk = sdk.bursts().requestBurst(BurstConfig.create().setSessionKey(radio));
        Burst first = sdk.bursts().getCurrentBurst();
        assertSame(talk, sdk.bursts().requestBurst(BurstConfig.create().setSessionKey(radio)));
        assertTrue(sdk.until(() -> Sdk.played("TONE_BURST_REQUEST")));

        assertEquals(-100, sdk.bursts().requestBurst(BurstConfig.create().setSessionKey(otherRadio))
                .getValue().getResultCode());
        assertFalse(first.isActive());
        assertEquals(-100, sdk.bursts().requestBurst(BurstConfig.create().setSessionKey(otherRadio))
                .getValue().getResultCode());
        assertSame(first, sdk.bursts().getCurrentBurst());
        assertTrue(sdk.until(() -> Sdk.played("TONE_BURST_FAILED") && first.isIdle()));

        sdk.bursts().requestBurst(BurstConfig.create().setSessionKey(otherRadio));
        Burst second = sdk.bursts().getCurrentBurst();
        assertNotSame(first, second);
        assertTrue(second.isActive());
        sdk.setDefault(radio);
        assertFalse(second.isActive());
    }

    /** An empty stored default falls back to the first session of the list, which becomes the default. */
    @Test
    public void withoutAStoredDefaultTheFirstSessionBecomesTheDefault() throws Exception {
        Thread insert = new Thread(() -> DatabaseManager.getInstance().getUserDatabase().sessionDao()
                .insertSession(sdk.service().getSettingsStore().getTransferTask(otherRadio, 0)));
        insert.start();
        insert.join();
        sdk.service().onLoginOut();
        sdk.idle();
        sdk.service().onLocalLogin();
        assertTrue(sdk.until(() -> otherRadio.equals(sdk.bursts().getDefaultSessionKey())));
    }

    /** A long talk's stored message keeps up with its length while it lasts (every 10 s). */
    @Test
    public void aLongTalkStoresItsGrowingLength() throws Exception {
        // Silence at about the pace of a real mic until the talk's message exists, then 20 s of
        // sound or more (320000 samples) at once; then the mic waits until the talk is released.
        AtomicBoolean speaking = new AtomicBoolean();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int position;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    while (speaking.get() && position >= 320000) {
                        Thread.sleep(5);
                    }
                    if (!speaking.get()) {
                        Thread.sleep(20);
                        return size;
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return 0;
                }
                for (int i = 0; i < size; i++, position++) {
                    data[offset + i] = (short) (3000 * Math.sin(position * 0.1));
                }
                return size;
            }
        });
        sdk.setDefault(radio);
        LiveData<VIMResult<VIMMessage>> talk = sdk.bursts().requestBurst(null);
        BaseBurst burst = (BaseBurst) sdk.bursts().getCurrentBurst();
        assertTrue(sdk.until(() -> burst.pttSender != null && burst.pttSender.message != null));
        long rowId = burst.pttSender.message.getDbId();
        speaking.set(true);

        assertTrue(sdk.until(() -> storedTimeMillis(rowId) >= 10000));
        assertTrue(sdk.bursts().isBurst());

        sdk.bursts().releaseBurst(null);
        assertTrue(sdk.until(() -> talk.getValue() != null));
    }

    /** The talk length stored in the message's row, read off the main thread as the app reads it. */
    private static int storedTimeMillis(long rowId) {
        int[] time = new int[1];
        Thread read = new Thread(() -> time[0] = ContentMessage.parseContent(DatabaseManager.getInstance()
                .getUserDatabase().messageDao().getMessage(rowId).getContent()).getPttMessage().getTimeMillis());
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return time[0];
    }
}
