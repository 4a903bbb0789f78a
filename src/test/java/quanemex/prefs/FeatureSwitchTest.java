package quanemex.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeatureSwitchTest {

    @Test
    public void valuesSurviveANewInstanceOverTheSameFile() {
        FeatureSwitch first = new FeatureSwitch();
        first.init(RuntimeEnvironment.getApplication());
        assertFalse(first.isBootCompleteStart());
        assertEquals("", first.getString(FeatureSwitch.FeatureKey.LOCAL_SALE_URL));
        first.setEnabled(FeatureSwitch.FeatureKey.BOOT_COMPLETE_START, true);
        first.putInt(FeatureSwitch.FeatureKey.MESSAGE_CACHE_TIME, 168);

        FeatureSwitch second = new FeatureSwitch();
        second.init(RuntimeEnvironment.getApplication());
        assertTrue(second.isAutoStartEnabled());
        assertEquals(168, second.getInt(FeatureSwitch.FeatureKey.MESSAGE_CACHE_TIME));
    }
}
