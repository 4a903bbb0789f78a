package com.melvabex.data.api.db.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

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

import quanemex.storage2.KeyEventEntity;

@RunWith(RobolectricTestRunner.class)
public class SystemDatabaseTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private SystemDatabase db;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        db = Room.databaseBuilder(context, SystemDatabase.class, "system").build();
    }

    @After
    public void tearDown() {
        db.close();
        worker.shutdown();
    }

    /** Room refuses queries on the main thread, so each one runs on a worker like in the app. */
    private <T> T onWorker(Callable<T> task) throws Exception {
        return worker.submit(task).get();
    }

    @Test
    public void keyConfigIsStoredAndReplacedOnTheSameKeyEvent() throws Exception {
        KeyEventEntity first = new KeyEventEntity(24, 7);
        first.setKeyAction(1);
        KeyEventEntity second = new KeyEventEntity(25, 7);
        second.setKeyAction(2);
        onWorker(() -> {
            db.keyConfigDao().insertKeyConfigs(first);
            db.keyConfigDao().insertKeyConfigs(second);
            return null;
        });
        KeyEventEntity found = onWorker(() -> db.keyConfigDao().findKeyConfig(7));
        assertEquals(25, found.keyCode);
        assertEquals(2, found.keyAction);
        assertEquals(1, (int) onWorker(() -> db.keyConfigDao().getAllKeyConfigs().size()));
        assertNull(onWorker(() -> db.keyConfigDao().findKeyConfig(8)));
    }
}
