/*
 * Maps the stored night-mode choice from FeatureSwitch to an AppCompat night mode and applies it
 * as the process-wide default. Callers store an index with saveNightMode and call applyNightMode
 * to make it take effect.
 */
package quanemex.channel;

import androidx.appcompat.app.AppCompatDelegate;

import quanemex.prefs.FeatureSwitch;

public class NightModeHelper {
    public static final int MODE_FOLLOW_SYSTEM = 0;
    public static final int MODE_LIGHT = 1;
    public static final int MODE_DARK = 2;

    public static void applyNightMode() {
        int modeNight = toAppCompatMode(getNightMode());
        AppCompatDelegate.setDefaultNightMode(modeNight);
    }

    public static int getNightMode() {
        return FeatureSwitch.getInstance().getInt(FeatureSwitch.FeatureKey.MODE_NIGHT);
    }

    public static void saveNightMode(int index) {
        FeatureSwitch.getInstance().putInt(FeatureSwitch.FeatureKey.MODE_NIGHT, index);
    }

    /**
     * Only 2 and 1 have their own AppCompat modes; 0 and any other stored value, such as 7, fall
     * back to following the system.
     */
    public static int toAppCompatMode(int mode) {
        if (mode == MODE_DARK) {
            return AppCompatDelegate.MODE_NIGHT_YES;
        } else if (mode == MODE_LIGHT) {
            return AppCompatDelegate.MODE_NIGHT_NO;
        } else {
            return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
    }

}
