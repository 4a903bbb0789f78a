package quanemex.ble;

import androidx.annotation.NonNull;

import com.melvabex.sdk.api.bluetooth.IBLE;

import quanemex.burst.BurstConfig;

/**
 * The BLE radio manager as the SDK service hands it out: the public {@link IBLE} API plus the
 * calls the SDK's own managers make on it.
 */
public interface BtRfService extends IBLE {

    /**
     * Sends data into the session through the connected radio device; returns the id of the send.
     */
    long sendDataBySessionKey(@NonNull String sessionKey, byte[] data, int redundancy, int quality);

    void setBurstConfig(String mac, @NonNull BurstConfig burstConfig);

    void notifySessionStatus(int status);
}
