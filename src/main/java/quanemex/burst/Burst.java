/*
 * Contract BurstManager relies on for one burst: request starts it, release ends it, and the state
 * checks guide reuse or replacement.
 */
package quanemex.burst;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.session.message.VIMMessage;

public interface Burst {
    LiveData<VIMResult<VIMMessage>> request();

    boolean isIdle();

    boolean isActive();

    void release();

    String getSessionKey();

    int getBurstType();
}
