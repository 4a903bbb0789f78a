package quanemex.btrf;

import com.melvabex.sdk.api.bluetooth.IDeviceValidate;

/**
 * The device validation manager as the SDK service hands it out.
 */
public interface BtGroupApi extends IDeviceValidate {
}
