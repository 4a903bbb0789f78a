/*
 * Process-wide holder of one desktop float view, created on the first show and reused afterwards.
 * It also reads the global preference switch for the burst PTT float.
 */
package quanemex.channel;

import android.content.Context;

import com.melvabex.quanemex.widget.DesktopFloatView;
import quanemex.prefs.PrefsManager;

public class DesktopFloatManager {

    public static volatile DesktopFloatManager instance;
    public DesktopFloatView floatView;

    public static DesktopFloatManager getInstance() {
        // Double-checked locking on the volatile field builds the single instance once, even when
        // threads race.
        if (null == instance) {
            synchronized (DesktopFloatManager.class) {
                if (instance == null) {
                    instance = new DesktopFloatManager();
                }
            }
        }
        return instance;
    }

    public void hide() {
        if (null != floatView) {
            floatView.hide();
        }
    }

    public boolean isBurstPttFloatEnabled() {
        try {
            return PrefsManager.getInstance().getBoolean("Global", PrefsManager.PrefKey.BURST_PTT_FLOAT_SWITCH);
        } catch (Exception ignored) {
            return false;
        }
    }

    public boolean isShowing() {
        return null != floatView && floatView.isShow();
    }

    public void show(Context context) {
        if (!isShowing()) {
            // The view is built once, from the application context; with a null context and no
            // existing view, show does nothing.
            if (null != context && null == floatView) {
                floatView = new DesktopFloatView(context.getApplicationContext()
                );
            }

            if (null != floatView) {
                floatView.show();
            }
        }
    }
}
