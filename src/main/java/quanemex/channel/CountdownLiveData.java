/*
 * Counts a duration down on the main thread and publishes the remaining time as its value after
 * each step. The constructor starts the countdown at once. tick subtracts the elapsed step,
 * publishes the result and calls scheduleTick, which posts the next step of at most tickInterval.
 * A repeating countdown begins again from the full duration when it runs out, and observers coming
 * and going stop and restart its pending step.
 */
package quanemex.channel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class CountdownLiveData extends MutableLiveData<Long> {

    public final Handler handler;
    public final long initialValue;
    public final long tickInterval;
    public final boolean repeating;
    public long remaining;

    public CountdownLiveData(long duration) {
        this(duration, false);
    }

    public CountdownLiveData(long duration, boolean repeating) {
        // With tickInterval equal to duration, a non-repeating countdown publishes a single value,
        // 0, after the whole duration.
        this(duration, duration, repeating);
    }

    public CountdownLiveData(long duration, long tickInterval) {
        this(duration, tickInterval, false);
    }

    public CountdownLiveData(long duration, long tickInterval, boolean repeating) {
        super();
        this.initialValue = duration;
        this.tickInterval = tickInterval;
        this.repeating = repeating;
        // Steps run on the main looper, so the setValue in tick happens on the main thread, as
        // LiveData requires.
        handler = new Handler(Looper.getMainLooper());
        remaining = initialValue;
        scheduleTick();
    }

    public final void tick(long tick) {
        remaining -= tick;
        // The value is published before any reset, so observers see 0 at the end of every round.
        setValue(remaining);
        // A repeating countdown starts over once it has run out
        if (remaining <= 0 && repeating) {
            remaining = initialValue;
        }
        if (remaining > 0) {
            scheduleTick();
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        // A repeating countdown only runs while it has active observers
        if (repeating) {
            // Dropping the pending step restarts the interval in progress from the current
            // remaining value. For example, with 7000 left and a 3000 interval, the next value
            // arrives 3000 ms after reactivation.
            handler.removeCallbacksAndMessages(null);
            scheduleTick();
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // A non-repeating countdown keeps ticking with or without observers.
        if (repeating) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void scheduleTick() {
        // Caps each step at the remaining time. For example, duration 10000 with interval 3000
        // publishes 7000, 4000 and 1000, then 0 after a final 1000 ms step.
        final long nextTick = Math.max(0, Math.min(tickInterval, remaining));
        if (nextTick > 0) {
            handler.postDelayed(() -> tick(nextTick), nextTick);
        } else if (remaining <= 0) {
            setValue(0L);
        } else {
            setValue(initialValue);
        }
    }
}
