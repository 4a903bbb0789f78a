/*
 * Callback set for hardware notifications, covering connection changes, numeric readings and
 * codes, and bind results; an implementation is handed to HardwareService.setHardwareListener.
 */
package quanemex.login2;

import com.melvabex.sdk.api.login.BindHardwareResult;
import com.melvabex.sdk.api.login.BinderInfo;

public interface HardwareListener {

    void onHardwareConnected();

    void onHardwareDisconnected();

    void onBatteryLevel(int level);

    void onVolumeChanged(int volume);

    void onEvent(int event);

    void onBindResult(BindHardwareResult result);

    void onStateChanged(int state);

    void onStatusChanged(int status);

    void onBinderInfo(BinderInfo result);

}
