package quanemex.restore;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.melvabex.quanemex.VIMApplication;

import quanemex.login.LoginHelper;

/**
 * Brings the SDK back for a screen, after a cold start or a process restart: without login it
 * waits for the application's initialisation; with login it also signs in locally with the
 * stored account. The callback runs once, bound to the owner's lifecycle.
 */
public class RestoreManager {

    private static RestoreManager instance;

    public static RestoreManager getInstance() {
        if (instance == null) {
            synchronized (RestoreManager.class) {
                if (instance == null) {
                    instance = new RestoreManager();
                }
            }
        }
        return instance;
    }

    public void restoreWithLogin(Activity activity, LifecycleOwner owner, RestoreCallback callback) {
        LoginHelper.getInstance().localLogin(activity, owner, callback::onRestore);
    }

    public void restoreWithoutLogin(Activity activity, LifecycleOwner owner, RestoreCallback callback) {
        ((VIMApplication) activity.getApplication()).init2()
                .observe(owner, ready -> callback.onRestore(ready != null && ready));
    }
}
