package quanemex.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private DatabaseManager manager;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        manager = DatabaseManager.getInstance();
        manager.init(context);
        // The service creates it on the main thread (AppContext.init) before any user logs in.
        SessionConfigManager.getInstance();
    }

    /** Room refuses queries on the main thread, so the opening runs on a worker like in the app. */
    private static <T> T onWorker(Callable<T> task) throws Exception {
        return Executors.newSingleThreadExecutor().submit(task).get();
    }

    private void freeSpace(long blocks) {
        ShadowStatFs.registerStats(manager.getDatabaseDirectory(), (int) blocks, (int) blocks, (int) blocks);
        ShadowStatFs.registerStats(manager.getFilesDirectory(), (int) blocks, (int) blocks, (int) blocks);
    }

    @Test
    public void userDatabaseOpensWithTheDefaultAutoReplies() throws Exception {
        freeSpace(2_000_000);
        assertEquals(0, (int) onWorker(() -> manager.createUserDatabase(5)));
        assertTrue(manager.isUserDatabaseReady());
        assertEquals(3, (int) onWorker(() -> manager.getUserDatabase().autoReplyContentDao().count()));
        onWorker(() -> {
            manager.closeUserDatabase();
            return null;
        });
        assertFalse(manager.isUserDatabaseReady());
    }

    @Test
    public void tooLittleSpaceOpensNothing() throws Exception {
        freeSpace(10);
        assertEquals(-137, (int) onWorker(() -> manager.createUserDatabase(5)));
        assertFalse(manager.isUserDatabaseReady());
    }
}
