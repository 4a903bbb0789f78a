package quanemex.message3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.protobuf.ByteString;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import quanemex.database.AppContext;
import quanemex.database.DatabaseManager;
import quanemex.database.SessionConfigManager;
import quanemex.message2.MessageDispatcher;
import quanemex.proto.MessageProto;
import quanemex.sdk.SdkFactory;

/**
 * For tests of what the server pushes: the SDK's services as its start registers them
 * (AppContext.init, no connection), a logged-in user's database open, and frames handed to the
 * router as the socket's reader does. The SDK's singletons outlive a test in this JVM, so each
 * test starts them afresh and leaves them unset again.
 */
public final class ServerPush {

    private ServerPush() {
    }

    /** Room refuses the main thread; pushes arrive on the socket's reader thread in the app. */
    public static <T> T onWorker(Callable<T> task) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(task).get();
        } finally {
            worker.shutdown();
        }
    }

    private static void clearSingletons() {
        MessageRouter.instance = null;
        SdkFactory.instance = null;
        AppContext.instance = null;
        SessionConfigManager.instance = null;
        DatabaseManager.instance = null;
    }

    public static void start(int userId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        clearSingletons();
        DatabaseManager manager = DatabaseManager.getInstance();
        manager.init(app);
        ShadowStatFs.registerStats(manager.getDatabaseDirectory(), 1 << 20, 1 << 20, 1 << 20);
        ShadowStatFs.registerStats(manager.getFilesDirectory(), 1 << 20, 1 << 20, 1 << 20);
        AppContext.getInstance().init(app, null);
        if (onWorker(() -> manager.createUserDatabase(userId)) != 0) {
            throw new IllegalStateException("user database not opened");
        }
    }

    public static void stop() throws Exception {
        onWorker(() -> {
            DatabaseManager.getInstance().closeUserDatabase();
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        clearSingletons();
    }

    /** A notification (command type 2) of the given service and command. */
    public static MessageProto.UnifiedMessage.Builder notification(int serviceId, int commandId) {
        return MessageProto.UnifiedMessage.newBuilder().setServiceHead(MessageProto.MessageHead.newBuilder()
                .setServiceId(serviceId).setCommandId(commandId).setCommandType(2).setSeq(0).build());
    }

    public static void push(MessageProto.UnifiedMessage.Builder message) throws Exception {
        byte[] frame = message.build().toByteArray();
        onWorker(() -> {
            MessageRouter.getInstance().dispatchResult(MessageDispatcher.parseMessage(ByteString.copyFrom(frame)));
            return null;
        });
    }
}
