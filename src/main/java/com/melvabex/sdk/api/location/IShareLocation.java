/*
 * Contract for real-time location sharing in a session. It exposes the share status as LiveData
 * holding the SHARE_STATUS_ codes, and the shared users' positions per session.
 */
package com.melvabex.sdk.api.location;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Set;

public interface IShareLocation {

    int SHARE_STATUS_IDLE = 0;
    int SHARE_STATUS_LOCATION = 1;
    int SHARE_STATUS_SENDING = 2;
    int SHARE_STATUS_SEND_SUCCESS = 3;
    int SHARE_STATUS_SEND_FAILED = 4;

    LiveData<Integer> loadSessionShareStatus();

    LiveData<Integer> loadSessionShareStatus(String sessionId);

    LiveData<List<UserRealtimeLocation>> getSessionShareLocations(String sessionId);

    void startLocationRealTime(String sessionId);

    /**
     * Overload that also takes a set of user ids; stopLocationRealTime ends sharing for the given
     * session.
     */
    void startLocationRealTime(String sessionId, Set<Integer> userIds);

    void stopLocationRealTime(String sessionId);

}
