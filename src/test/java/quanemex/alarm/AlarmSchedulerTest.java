package quanemex.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {

    @Test
    public void repeatingTimerFiresEachIntervalUntilCancelled() {
        AlarmScheduler scheduler = new AlarmScheduler();
        scheduler.start(RuntimeEnvironment.getApplication());
        AtomicInteger ticks = new AtomicInteger();
        AtomicInteger once = new AtomicInteger();
        int repeating = scheduler.schedule(1, true, ticks::incrementAndGet);
        scheduler.schedule(2, false, once::incrementAndGet);

        shadowOf(scheduler.handler.getLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(3, ticks.get());
        assertEquals(1, once.get());

        scheduler.cancel(repeating);
        shadowOf(scheduler.handler.getLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(3, ticks.get());
        assertEquals(1, once.get());
    }

    @Test
    public void stopDropsEveryPendingTimer() {
        AlarmScheduler scheduler = new AlarmScheduler();
        scheduler.start(RuntimeEnvironment.getApplication());
        AtomicInteger fired = new AtomicInteger();
        scheduler.schedule(1, false, fired::incrementAndGet);
        scheduler.schedule(1, true, fired::incrementAndGet);
        scheduler.stop();
        shadowOf(scheduler.handler.getLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, fired.get());
    }
}
