package quanemex.device;

import com.melvabex.sdk.api.bluetooth.IBT;

import quanemex.burst.BurstConfig;

/**
 * The classic Bluetooth headset side of the SDK: the IBT queries, plus what the burst (PTT) flow
 * tells the headsets. applyBurstConfig points a burst's recorder at the default headset.
 */
public interface BtHeadsetAudioManager extends IBT {
    void applyBurstConfig(BurstConfig config);

    /** Some inited device has a connected headset. */
    boolean isConnected();

    void onBurstListen(String sessionId);

    void onBurstIdle();
}
