/*
 * Declares the contract for system-level events on the device. Callers subscribe to call-state and
 * foreground-state streams, pass key, permission, push-message and location notifications in
 * through the on-methods, and free resources through releaseAll.
 */
package quanemex.device;

import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.system.GlobalKeyEvent;
import com.melvabex.sdk.api.system.ISystem;
import com.melvabex.sdk.api.system.PermissionMissingNotification;
import com.melvabex.sdk.api.system.PushNotificationMessage;
import com.melvabex.sdk.api.system.ReportLocationNotification;
import com.melvabex.sdk.api.system.ShareLocationNotification;

public interface SystemEventApi extends ISystem {
    /**
     * Each string key here is distinct. All but HOTKEY_PTT_LABEL are dotted identifiers, while
     * that one reads as a fixed label.
     */
    String REPORT_LOCATION_NOTIFICATION = "melvabex.system.ui.report.location.notification";
    String PUSH_MESSAGE_NOTIFICATION = "melvabex.system.ui.push.message.notification";
    String CALL_STATE_IN_PHONE = "melvabex.system.call.state.in.phone";
    String FOREGROUND_STATE = "melvabex.system.foreground.state";
    String PERMISSION_MISSING_NOTIFICATION = "melvabex.system.ui.permission.missing.notification";
    String HOTKEY_PTT_LABEL = "F2 PTT";
    String GLOBAL_KEY = "melvabex.system.ui.global.key";
    String ON_NOTIFICATION = "melvabex.system.ui.on.notification";
    String SHARE_LOCATION_NOTIFICATION = "melvabex.system.ui.share.location.notification";

    Observable<Integer> observeCallState();
    Observable<Boolean> observeForegroundState();

    void onGlobalKey(GlobalKeyEvent globalKeyEvent);
    void onPermissionMissing(PermissionMissingNotification permissionMissing);
    void onPushMessage(PushNotificationMessage pushMessage);
    void onReportLocation(ReportLocationNotification notification);
    void onShareLocation(ShareLocationNotification shareLocation);
    /**
     * Paired with observeForegroundState, which streams the same kind of Boolean flag, but the
     * contract alone does not tie the two together.
     */
    void setForeground(boolean foreground);
    boolean isCallIdle();
    void releaseAll();
}
