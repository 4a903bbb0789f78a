package quanemex.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.melvabex.sdk.OfflineSdk;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import quanemex.database.DatabaseManager;

/**
 * The contact list's selection, read back as the friends' users, from the logged-in user's
 * database through the SDK (offline).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactListAdapterTest {
    private static final int SELF = 5;

    @Before
    public void start() throws Exception {
        OfflineSdk.start();
        DatabaseManager databases = DatabaseManager.getInstance();
        ShadowStatFs.registerStats(databases.getDatabaseDirectory(), 1 << 20, 1 << 20, 1 << 20);
        ShadowStatFs.registerStats(databases.getFilesDirectory(), 1 << 20, 1 << 20, 1 << 20);
        assertEquals(0, (int) onWorker(() -> databases.createUserDatabase(SELF)));
    }

    @After
    public void stop() throws Exception {
        onWorker(() -> {
            DatabaseManager.getInstance().closeUserDatabase();
            return null;
        });
        OfflineSdk.idle();
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
    }

    /** Room refuses the main thread. */
    private static <T> T onWorker(Callable<T> task) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(task).get();
        } finally {
            worker.shutdown();
        }
    }

    private static User user(int userId, String nick) {
        User user = new User();
        user.setUserId(userId);
        user.setNick(nick);
        return user;
    }

    private static Friend friend(int userId) {
        Friend friend = new Friend();
        friend.setUserId(userId);
        return friend;
    }

    /** The checked friends' users come into the selection once the database has delivered them. */
    @Test
    public void checkedFriendsFillTheSelectionOnce() throws Exception {
        onWorker(() -> {
            DatabaseManager.getInstance().getUserDatabase().userDao().insertUsers(user(20, "Ann"), user(21, "Bob"));
            DatabaseManager.getInstance().getUserDatabase().friendDao().insertFriends(Arrays.asList(friend(20), friend(21)));
            return null;
        });
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContactListAdapter adapter = new ContactListAdapter(screen, SELF);
        adapter.setChecked(20, true);

        List<VIMUser> selection = adapter.loadContactUsers();
        for (int i = 0; selection.isEmpty(); i++) {
            if (i == 600) {
                throw new AssertionError("the selection stayed empty");
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, selection.size());
        assertEquals(20, selection.get(0).getUserId());
    }
}
