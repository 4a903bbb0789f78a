package quanemex.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsManagerTest {
    private PrefsManager prefs;

    @Before
    public void setUp() {
        prefs = new PrefsManager();
        prefs.init(RuntimeEnvironment.getApplication(), 42);
    }

    @Test
    public void firstInitWritesDefaultsOnceAndKeepsLaterChanges() {
        assertTrue(prefs.getBoolean("Global", PrefsManager.PrefKey.ISINIT));
        assertEquals(300, prefs.getInt("Global", PrefsManager.PrefKey.GPS_DEFINE_INTERVAL));
        prefs.saveInt("Global", PrefsManager.PrefKey.GPS_DEFINE_INTERVAL, 60);
        prefs.init(RuntimeEnvironment.getApplication(), 42);
        assertEquals(60, prefs.getInt("Global", PrefsManager.PrefKey.GPS_DEFINE_INTERVAL));
    }

    @Test
    public void orderMapFilterBitsAreIndependent() {
        assertTrue(prefs.isOrderMapFilterOneAllowed());
        prefs.setOrderMapFilterBitOne(false);
        prefs.setOrderMapFilterBitTwo(false);
        prefs.setOrderMapFilterBitOne(true);
        assertTrue(prefs.isOrderMapFilterOneAllowed());
        assertFalse(prefs.isOrderMapFilterTwoAllowed());
    }

    @Test
    public void textToVoiceIsOnUntilTurnedOffForThatSession() {
        assertTrue(prefs.isTextToVoiceEnabled("1_100"));
        prefs.setTextToVoiceSwitch("1_100", false);
        assertFalse(prefs.isTextToVoiceEnabled("1_100"));
        assertTrue(prefs.isTextToVoiceEnabled("1_200"));
        prefs.setTextToVoiceSwitch("1_100", true);
        assertTrue(prefs.isTextToVoiceEnabled("1_100"));
    }
}
