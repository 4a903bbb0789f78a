package quanemex.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.Friend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import quanemex.burst.BurstManagerTest;
import quanemex.database.DatabaseManager;

/**
 * Choosing the default talk session by key: the first press of next or prev names the first
 * session of the list and makes it the default; each further press moves on, until 5 s pass
 * without a press.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchSessionTest {

    private final BurstManagerTest.Sdk sdk = new BurstManagerTest.Sdk();

    @Before
    public void start() throws Exception {
        sdk.start();
    }

    @After
    public void stop() {
        sdk.stop();
    }

    private void friends(int... userIds) throws InterruptedException {
        List<Friend> friends = new ArrayList<>();
        for (int userId : userIds) {
            Friend friend = new Friend();
            friend.setUserId(userId);
            friends.add(friend);
        }
        Thread insert = new Thread(() -> DatabaseManager.getInstance().getUserDatabase().friendDao().insertFriends(friends));
        insert.start();
        insert.join();
    }

    private int presses;

    private void next(String expected) throws InterruptedException {
        VIMManager.instance().getSession().switchNextSessionAsDefaultBurst();
        named(expected);
    }

    private void prev(String expected) throws InterruptedException {
        VIMManager.instance().getSession().switchPrevSessionAsDefaultBurst();
        named(expected);
    }

    /** Each press names a session (spoken through the text-to-speech files) and makes it the default. */
    private void named(String expected) throws InterruptedException {
        int named = ++presses;
        // the round's 5 s run on the looper clock, so the wait doesn't move that clock on
        for (int i = 0; i < 300 && !(spoken() == named && expected.equals(sdk.bursts().getDefaultSessionKey())); i++) {
            Thread.sleep(20);
            sdk.idle();
        }
        assertEquals(expected, sdk.bursts().getDefaultSessionKey());
        assertEquals(named, spoken());
    }

    private static int spoken() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.startsWith("getTtsFile#")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void nextAndPrevMakeTheNamedSessionTheDefault() throws Exception {
        friends(11, 12, 13);

        next("1_11");
        next("1_12");
        prev("1_11");
    }

    /**
     * After a prev opened the round, prev moves forward and next back, wrapping at the ends.
     */
    @Test
    public void directionFollowsTheOpeningKey() throws Exception {
        friends(11, 12, 13);

        prev("1_11");
        prev("1_12");
        next("1_11");
        next("1_13");
    }

    /**
     * 5 s without a press close the round: the next press starts from the first session again,
     * which is now the default one, followed by the other sessions and then the friends without one.
     */
    @Test
    public void aRoundEndsAfterFiveSecondsWithoutAPress() throws Exception {
        friends(11, 12, 13);
        next("1_11");
        next("1_12");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        next("1_12");
        next("1_11");
    }

    /** With no session to choose the alert tone sounds and the default stays unset. */
    @Test
    public void withoutSessionsThePressSoundsTheAlert() throws Exception {
        VIMManager.instance().getSession().switchNextSessionAsDefaultBurst();
        sdk.idle();
        assertTrue(sdk.until(() -> BurstManagerTest.Sdk.played("TONE_AI_ERROR")));
        assertEquals("", sdk.bursts().getDefaultSessionKey());
    }
}
