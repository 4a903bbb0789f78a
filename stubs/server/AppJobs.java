/*
 * The replacement of the app's servers, written for this project: the app client's own requests to
 * the business server, its update check and the authorization of the phone's hardware PTT keys.
 */
package server;

/** The update check (no newer version: the app is up to date) and the phone's key authorization (granted). */
public final class AppJobs {

    private AppJobs() {
    }

    static void register(Server server) {
        // no "update" in the data: up to date (MainActivity asks after each net login until one succeeds)
        server.on("/v1/app/client/check-update", request -> null);
        // the first hardware PTT key event; a refusal would block the phone's keys
        server.on("/v1/devices/client/auth-smartphone", request -> null);
    }
}
