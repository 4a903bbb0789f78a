/*
 * Reads the current time from the shared application context's time service.
 */
package quanemex.lu;

import quanemex.database.AppContext;

public class ServerTime {
    public static long getServerTime() {
        return AppContext.getInstance().getTimeService().getTime();
    }
}
