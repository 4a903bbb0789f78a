/*
 * Builds the notification sync request, sent as a system message under its command number.
 */
package quanemex.contact;

import quanemex.message2.MessageWrapper;
import quanemex.message2.MessageWrapper.MessageBuilder;
import quanemex.proto.NotificationProto.Notification2;
import quanemex.proto.NotificationProto.ReqSyncNotification;

public class ContactRequestFactory {
    public static MessageWrapper buildRequest(final int cmd, Object value) {
        final Notification2.Builder builder = Notification2.newBuilder();
        // Only cmd 1 sets a payload; any other cmd still sends an empty Notification2 under that
        // cmd.
        switch (cmd) {
            case 1: builder.setReqSyncNotification((ReqSyncNotification) value); break;
        }
        return MessageBuilder.create().withSystem(cmd, builder.build()).build();
    }
    /**
     * Wraps latestTime as the latestUpdated field of a cmd 1 request.
     */
    public static MessageWrapper buildSinceRequest(long latestTime) {
        return buildRequest(1, ReqSyncNotification.newBuilder()
                .setLatestUpdated(latestTime)
        .build());
    }
}
