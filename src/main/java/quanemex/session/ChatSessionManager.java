package quanemex.session;

import android.text.TextUtils;

import com.melvabex.sdk.VIMManager;

/**
 * Which chat session the user is in: the session the SDK holds as the default talk session.
 */
public class ChatSessionManager {

    private static ChatSessionManager instance;

    public static synchronized ChatSessionManager getInstance() {
        if (instance == null) {
            instance = new ChatSessionManager();
        }
        return instance;
    }

    public boolean isSessionOpen(String sessionKey) {
        String current = VIMManager.instance().getSession().loadDefaultBurstSession().getValue();
        return !TextUtils.isEmpty(sessionKey) && sessionKey.equals(current);
    }
}
