package com.melvabex.data.api.db.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import quanemex.d8.o0;
import quanemex.model.WaitSyncGroup;

@RunWith(RobolectricTestRunner.class)
public class MemoryDatabaseTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private MemoryDatabase db;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        db = o0.c(context, MemoryDatabase.class).f();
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
}
