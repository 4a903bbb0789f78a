/*
 * Pairs the session keys from one report with the status code posted for them.
 */
package quanemex.location2;

import java.util.List;

public class LocationShareStatus {
    public List<String> sessionKeys;
    public int status;

    public LocationShareStatus(List<String> keyList, int status) {
        this.sessionKeys = keyList;
        this.status = status;
    }
}
