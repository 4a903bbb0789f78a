/*
 * Starts or stops monitoring a target; each call returns LiveData that receives the result.
 */
package quanemex.bluetooth;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;

public interface MonitoringApi {
    int MAX_MONITOR_USERS = 10;

    LiveData<VIMResult> startMonitoring(int targetId);

    LiveData<VIMResult> stopMonitoring(int targetId);
}
