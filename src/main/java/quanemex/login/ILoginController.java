/*
 * Merges ILogin and ISubLogin into one controller contract. It adds the current user, heartbeat
 * start and stop, a LiveData of LoginConfig state, version queries, and subscriber and SIM
 * identifiers, plus shared timing, retry and action-name constants.
 */
package quanemex.login;

import androidx.lifecycle.LiveData;

import com.melvabex.sdk.api.login.ILogin;
import com.melvabex.sdk.api.login.ISubLogin;
import com.melvabex.sdk.api.user.User;

import quanemex.login2.LoginConfig;

public interface ILoginController extends ILogin, ISubLogin {

    /**
     * Interface fields are implicitly public static final constants, which the compiler inlines
     * into callers, so a changed value needs those callers rebuilt.
     */
    int LOGIN_TIMEOUT_SEC = 70;

    int RECONNECT_INTERVAL = 40;

    int HEARTBEAT_INTERVAL_MS = 2700;

    int HEARTBEAT_TIMEOUT_SEC = 300;

    int MAX_RETRY_COUNT = 5;

    String ACTION_KICK_OUT = "melvabex.login.ui.on.kick.out";

    String ACTION_NET_LOGIN_SUCCESS = "melvabex.login.net.login.success";

    String ACTION_BIND_HARDWARE = "melvabex.login.ui.bind.hardware";

    String ACTION_SEND_HEARTBEAT = "melvabex.login.send.heartbeat";

    String ACTION_UPDATE_TOKEN = "melvabex.login.update.token";

    /**
     * @hide
     */
    User getCurrentUser();

    /**
     * @hide
     */
    void startHeartbeat();

    /**
     * @hide
     */
    LiveData<LoginConfig> getStateLiveData();

    String getAppVersionInfo();

    /**
     * @hide
     */
    void stopHeartbeat();

    String getSdkVersionInfo();

    String getSubscriberId();

    String getSimSerialNumber();

    /**
     * The version of this SDK build, sent with requests to the server.
     */
    String getSdkVersion();
}
