package quanemex.dao3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.user.VIMRecommendUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import quanemex.friend3.ContactEntity;

/**
 * The phone contacts that the user's database keeps as recommendable users.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendUserDaoTest {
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

    /** A recommendable user comes back with the name that its contact row holds. */
    @Test
    public void recommendableUserKeepsItsName() throws Exception {
        ContactEntity contact = new ContactEntity();
        contact.setUserId(21);
        contact.setName("Ann");
        contact.setPhone("13700000021");
        worker.submit(() -> db.recommendUserDao().insertAll(Collections.singletonList(contact))).get();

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
