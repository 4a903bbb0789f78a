package quanemex.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.room.Room;

import com.melvabex.data.api.db.system.SystemDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import quanemex.database.DatabaseManager;
import quanemex.database.SessionConfigManager;

/**
 * Tones: each known tone id plays its clip once and reports completion, by the fallback timer
 * when the track's end marker never comes; an id with no clip plays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TonePlayerTest {
    private TonePlayer tones;

    @Before
    public void setUp() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseManager.getInstance().systemDatabase = Room.databaseBuilder(context, SystemDatabase.class, "system").build();
        // A fresh settings store over this database (Robolectric keeps statics between tests).
        SessionConfigManager.instance = null;
        SessionConfigManager settings = SessionConfigManager.getInstance();
        for (int i = 0; i < 100 && settings.systemConfig == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        tones = new TonePlayer(context);
    }

    @Test
    public void toneReportsCompletionOnceThroughTheFallbackTimer() {
        List<Integer> results = new ArrayList<>();
        RecordLifecycleCallback tone = tones.createStateWithListener(ToneCommands.TONE_BURST_REQUEST, results::add);
        assertNotNull(tone);

        // 100 ms clip, no extra silence: the fallback fires at twice the play time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(0, results.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of(0), results);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, results.size());
    }

    @Test
    public void unknownToneIdPlaysNothing() {
        assertNull(tones.createStateWithListener(77, result -> { }));
    }
}
