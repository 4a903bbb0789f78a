/*
 * Single-method callback that receives a SessionLocationState describing one session's
 * location-sharing settings.
 */
package quanemex.location4;

public interface SessionLocationListener {
    void onSessionLocationChanged(SessionLocationState locationState);
}
