package quanemex.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared executors: a pool for io and other background work, one thread for database
 * writes, one thread for outgoing data (so sends keep their order) and the main thread.
 */
public final class AppExecutors {

    private static final AppExecutors INSTANCE = new AppExecutors();

    private final ExecutorService ioExecutor = Executors.newCachedThreadPool(named("app-io"));

    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor(named("app-db"));

    private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor(named("app-send"));

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public static Executor io() {
        return INSTANCE.ioExecutor;
    }

    public static Executor background() {
        return INSTANCE.ioExecutor;
    }

    public static Executor backgroundExecutor() {
        return INSTANCE.ioExecutor;
    }

    public static Executor executor() {
        return INSTANCE.ioExecutor;
    }

    public static Executor getExecutor() {
        return INSTANCE.ioExecutor;
    }

    public static Executor dbExecutor() {
        return INSTANCE.dbExecutor;
    }

    /**
     * Posts the task to the main thread, to run after what is queued there: its callers attach
     * LiveData observers, which only the main thread may do.
     */
    public static void execute(Runnable task) {
        INSTANCE.mainHandler.post(task);
    }

    /**
     * Runs the task on the send thread, after every send queued before it.
     */
    public static void runOnSendThread(Runnable task) {
        INSTANCE.sendExecutor.execute(task);
    }

    /**
     * Runs the task on the main thread: at once when already there, else posted.
     */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            INSTANCE.mainHandler.post(task);
        }
    }

    private static java.util.concurrent.ThreadFactory named(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
