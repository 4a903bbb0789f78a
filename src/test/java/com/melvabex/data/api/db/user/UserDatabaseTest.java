package com.melvabex.data.api.db.user;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMRecommendUser;
import com.melvabex.sdk.api.user.VIMUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import quanemex.friend3.ContactEntity;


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

    /** A recommendable user comes back with the name that its contact row holds. */
    @Test
    public void recommendableUserKeepsItsName() throws Exception {
        ContactEntity contact = new ContactEntity();
        contact.setUserId(21);
        contact.setName("Ann");
        contact.setPhone("13700000021");
        onWorker(() -> {
            db.recommendUserDao().insertAll(Collections.singletonList(contact));
            return null;
        });

        LiveData<List<VIMRecommendUser>> live = db.recommendUserDao().queryRecommendableUsers();
        live.observeForever(value -> { });
        for (int i = 0; live.getValue() == null; i++) {
            if (i == 600) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, live.getValue().size());
        assertEquals("Ann", live.getValue().get(0).getName());
    }
}
