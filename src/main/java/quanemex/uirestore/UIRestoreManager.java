package quanemex.uirestore;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import quanemex.restore.RestoreManager;

/**
 * RestoreManager for fragments and dialog fragments: the same restore, driven by the view's
 * lifecycle owner and the host activity.
 */
public class UIRestoreManager {

    private static UIRestoreManager instance;

    public static UIRestoreManager getInstance() {
        if (instance == null) {
            synchronized (UIRestoreManager.class) {
                if (instance == null) {
                    instance = new UIRestoreManager();
                }
            }
        }
        return instance;
    }

    public void restoreWithLogin(LifecycleOwner owner, Context context, UIRestoreCallback callback) {
        RestoreManager.getInstance().restoreWithLogin((Activity) context, owner, callback::onRestore);
    }

    public void restoreService(LifecycleOwner owner, Context context, UIRestoreCallback callback) {
        RestoreManager.getInstance().restoreWithoutLogin((Activity) context, owner, callback::onRestore);
    }
}
