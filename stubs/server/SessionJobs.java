/*
 * The replacement of the app's servers, written for this project: the session list's delete
 * (session service 5, command 10), which the app sends before it deletes a session's messages.
 */
package server;

/**
 * A session deleted by its user: the reply's empty body, success. The sessions' sync (5/0) hands out
 * only the sessions with a message after the user's last sync, so it comes back with a new message.
 */
public final class SessionJobs {

    private SessionJobs() {
    }

    static void register(Server server) {
        server.on(5, 10, (conn, request) -> null);
    }
}
