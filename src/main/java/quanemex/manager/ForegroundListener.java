package quanemex.manager;

import com.melvabex.sdk.api.system.SystemNotification;

/**
 * Receives each system notification pushed by the server while the SDK runs.
 */
public interface ForegroundListener {
    void onSystemNotification(SystemNotification notification);
}
