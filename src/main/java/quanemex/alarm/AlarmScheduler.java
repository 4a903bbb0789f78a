package quanemex.alarm;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;

import quanemex.event.EventBusManager;

/**
 * Second-based timers of the SDK service. A timer either posts an event to the event bus under
 * its key (with its data as the message) or runs a task; a repeating timer fires again every
 * interval until it is cancelled. Ids start at 1, so callers may keep 0 or -1 as "no timer".
 * Timers run on a thread of their own, so that a task may read the database (which refuses the
 * main thread); the events that they post reach their observers on the main thread. All of them
 * stop with the service.
 */
public class AlarmScheduler {
    public static volatile AlarmScheduler instance;
    public final SparseArray<Runnable> timers = new SparseArray<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public int nextId = 0;

    public static AlarmScheduler getInstance() {
        if (instance == null) {
            synchronized (AlarmScheduler.class) {
                if (instance == null) {
                    instance = new AlarmScheduler();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the timers' thread, once.
     */
    public synchronized void start(Context context) {
        if (handler.getLooper() == Looper.getMainLooper()) {
            HandlerThread thread = new HandlerThread("AlarmScheduler");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    /**
     * Cancels every pending timer.
     */
    public synchronized void stop() {
        for (int i = 0; i < timers.size(); i++) {
            handler.removeCallbacks(timers.valueAt(i));
        }
        timers.clear();
    }

    /**
     * Posts key with no message once, after the given number of seconds.
     */
    public int schedule(String key, int seconds) {
        return schedule(seconds, false, key, null);
    }

    /**
     * Posts key with data as the message once, after the given number of seconds.
     */
    public int schedule(String key, Object data, int seconds) {
        return schedule(seconds, false, key, data);
    }

    public int schedule(int seconds, boolean repeat, String key, Object data) {
        return schedule(seconds, repeat, () -> EventBusManager.getInstance().sendEvent(key, data));
    }

    /**
     * Runs task after the given number of seconds, and again every interval when repeat is set.
     */
    public synchronized int schedule(int seconds, boolean repeat, Runnable task) {
        final int id = ++nextId;
        final long delayMillis = Math.max(seconds, 0) * 1000L;
        Runnable timer = new Runnable() {
            @Override
            public void run() {
                synchronized (AlarmScheduler.this) {
                    if (timers.get(id) != this) {
                        return;
                    }
                    if (repeat) {
                        handler.postDelayed(this, delayMillis);
                    } else {
                        timers.remove(id);
                    }
                }
                task.run();
            }
        };
        timers.put(id, timer);
        handler.postDelayed(timer, delayMillis);
        return id;
    }

    /**
     * Cancels the timer with this id; an unknown or spent id is ignored.
     */
    public synchronized void cancel(int id) {
        Runnable timer = timers.get(id);
        if (timer != null) {
            handler.removeCallbacks(timer);
            timers.remove(id);
        }
    }
}
