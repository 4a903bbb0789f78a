package quanemex.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.melvabex.quanemex.VIMApplication;
import com.melvabex.sdk.VIMManager;

import quanemex.prefs.AccountManager;
import quanemex.prefs.PrefsManager;

/**
 * Local login at start: initialises the application, then signs in with the stored account
 * without asking the user. The callback gets true when a user is logged in afterwards, false when
 * the service failed, nothing is stored or the stored login is refused.
 */
public class LoginHelper {

    private static LoginHelper instance;

    public interface LoginCallback {
        void onLogin(boolean isLogin);
    }

    public static LoginHelper getInstance() {
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) {
                    instance = new LoginHelper();
                }
            }
        }
        return instance;
    }

    public void localLogin(Activity activity, LifecycleOwner owner, LoginCallback callback) {
        Context context = activity.getApplicationContext();
        VIMApplication application = (VIMApplication) activity.getApplication();
        application.init2().observe(owner, serviceReady -> {
            if (serviceReady == null || !serviceReady) {
                callback.onLogin(false);
                return;
            }
            if (VIMManager.instance().isLocalLogin()) {
                callback.onLogin(true);
                return;
            }
            AccountManager.AccountInfo info = AccountManager.getInstance().getAccount();
            if (info == null || TextUtils.isEmpty(info.getPhone()) || TextUtils.isEmpty(info.getPassword())) {
                callback.onLogin(false);
                return;
            }
            VIMManager.instance().getLogin().localLogin(info.getPhone(), info.getAreaCode(), info.getPassword())
                    .observe(owner, result -> {
                        boolean isLogin = result != null && result.isSuccess();
                        if (isLogin) {
                            PrefsManager.getInstance().init(context, result.getResult());
                        }
                        callback.onLogin(isLogin);
                    });
        });
    }
}
