/*
 * The replacement of the app's servers, written for this project: location sharing in a session
 * (socket service 7).
 */
package server;

import java.util.ArrayList;
import java.util.List;

import quanemex.proto.ConfigProto;

/** The share switch (7/2): a member starts or stops sharing in a session, and the session's others hear of it (ntf 7/2). */
public final class LocationJobs {

    private LocationJobs() {
    }

    static void register(Server server) {
        State state = server.state;
        server.on(7, 2, (conn, request) -> {
            ConfigProto.IdListMessage control = request.getLocationMessage().getIdList();
            long sessionId = control.getHeader().getTimestamp();
            List<Integer> others = new ArrayList<>();
            if (control.getHeader().getCount() == 1) {
                others.add((int) sessionId);
            } else if (state.members.containsKey(sessionId) && state.members.get(sessionId).containsKey(conn.userId)) {
                others.addAll(state.members.get(sessionId).keySet());
                others.remove((Integer) conn.userId);
            } else {
                return Server.empty(request, 1, "not a member of the session");
            }
            // the single session as the other user sees it: with the sharer
            ConfigProto.Header header = control.getHeader().getCount() == 1
                    ? control.getHeader().toBuilder().setTimestamp(conn.userId).build() : control.getHeader();
            for (int other : others) {
                server.push(other, Server.notification(7, 2).setLocationMessage(ConfigProto.Options.newBuilder()
                        .setPageInfo(ConfigProto.PageInfo.newBuilder().setHeader(header).setBody(control.getKind()))));
            }
            return Server.reply(request).setLocationMessage(ConfigProto.Options.newBuilder().setConfig(ConfigProto.Mapping.newBuilder()));
        });
    }
}
