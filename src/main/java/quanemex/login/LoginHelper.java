package quanemex.login;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Local login for a screen: LoginManager's automatic login, answered once through the callback
 * while the owner is alive. True means a user is logged in afterwards; false that the service
 * failed, nothing is stored or the stored login was refused.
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
        LiveData<LoginState> state = LoginManager.getInstance().autoLogin(activity);
        state.observe(owner, loginState -> {
            if (loginState == LoginState.LOGIN_SUCCESS) {
                state.removeObservers(owner);
                callback.onLogin(true);
            } else if (loginState == LoginState.LOGIN_FAILED || loginState == LoginState.INIT_FAILED) {
                state.removeObservers(owner);
                callback.onLogin(false);
            }
        });
    }
}
