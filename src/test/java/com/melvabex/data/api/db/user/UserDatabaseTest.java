package com.melvabex.data.api.db.user;

import androidx.room.Room;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


@RunWith(RobolectricTestRunner.class)
public class UserDatabaseTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private UserDatabase db;

    @Before
    public void setUp() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase.class, "user_1").build();
    }

    @After
    public void tearDown() {
        db.close();
        worker.shutdown();
    }

    private <T> T onWorker(Callable<T> task) throws Exception {
        return worker.submit(task).get();
    }

    private static User user(int userId, String number, String nick) {
        User user = new User();
        user.setUserId(userId);
        user.setNumber(number);
        user.setNick(nick);
        return user;
    }

    @Test
    public void userIsStoredAndReplacedByUserId() throws Exception {
        onWorker(() -> {
            db.userDao().insertUsers(user(7, "1007", "old"));
            db.userDao().insertUsers(user(7, "1007", "new"));
            db.userDao().setSignature(7, "hello");
            return null;
        });
        User stored = onWorker(() -> db.userDao().getUser(7));
        assertEquals("new", stored.getNick());
        assertEquals("hello", stored.getSignature());
        assertNull(onWorker(() -> db.userDao().getUser(8)));
    }

    @Test
    public void userDetailShowsOnlineStateFromTheOnlineUserTable() throws Exception {
        onWorker(() -> {
            db.userDao().insertUsers(user(7, "1007", "a"), user(9, "1009", "b"));
            db.onlineUserDao().insertOnlineUsers(Collections.singletonList(new OnlineUser(9)));
            return null;
        });
        VIMUser online = onWorker(() -> db.userDao().getUserDetail(9));
        VIMUser offline = onWorker(() -> db.userDao().getUserDetail(7));
        assertTrue(online.isOnline());
        assertFalse(offline.isOnline());
        assertEquals("b", online.getDisplayName());
    }
}
