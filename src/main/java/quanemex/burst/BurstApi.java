/*
 * Entry points for requesting and releasing bursts, checking whether one is running, and reading
 * the default session key.
 */
package quanemex.burst;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.session.message.VIMMessage;

public interface BurstApi {
    LiveData<VIMResult<VIMMessage>> requestBurst(BurstConfig burstConfig);

    LiveData<String> loadDefaultBurstSession();

    void releaseBurst(BurstConfig config);

    boolean isBurst();

    String getDefaultSessionKey();
}
