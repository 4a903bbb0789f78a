package com.melvabex.data.api.db.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import quanemex.entity.GroupBroadcast;
import quanemex.model.WaitSyncGroup;

@RunWith(RobolectricTestRunner.class)
public class MemoryDatabaseTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private MemoryDatabase db;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, MemoryDatabase.class).build();
    }

    @After
    public void tearDown() {
        db.close();
        worker.shutdown();
    }

    private <T> T onWorker(Callable<T> task) throws Exception {
        return worker.submit(task).get();
    }

    @Test
    public void waitingGroupsComeOutLowestGroupIdFirst() throws Exception {
        onWorker(() -> {
            db.waitSyncGroupDao().insert(new WaitSyncGroup(30, 2), new WaitSyncGroup(10, 5));
            return null;
        });
        WaitSyncGroup first = onWorker(() -> db.waitSyncGroupDao().getFirst());
        assertEquals(10, first.getGroupId());
        assertEquals(5, first.getMemberVersion());
        onWorker(() -> {
            db.waitSyncGroupDao().delete(first);
            return null;
        });
        assertEquals(1, (int) onWorker(() -> db.waitSyncGroupDao().size()));
        assertNull(onWorker(() -> db.waitSyncGroupDao().getGroup(10)));
    }

    private static GroupBroadcast broadcast(long groupId, int status, long time) {
        GroupBroadcast broadcast = new GroupBroadcast();
        broadcast.setGroupId(groupId);
        broadcast.setStatus(status);
        broadcast.setCreateTime(time);
        return broadcast;
    }

    /** Waits until the LiveData, observed like in the app, has computed a value. */
    private static <T> T firstValue(LiveData<T> liveData) throws InterruptedException {
        liveData.observeForever(value -> { });
        for (int i = 0; i < 200 && liveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }

    @Test
    public void openBroadcastThatTimesOutFirstIsEmitted() throws Exception {
        onWorker(() -> {
            db.broadcastDao().insert(broadcast(1, 1, 200));
            db.broadcastDao().insert(broadcast(2, 1, 100));
            db.broadcastDao().insert(broadcast(3, 0, 50));
            return null;
        });
        GroupBroadcast first = firstValue(db.broadcastDao().loadBroadcast());
        assertEquals(2, first.getGroupId());
        assertEquals(100, first.getUpdateTime());
    }
}
