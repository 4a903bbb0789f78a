/*
 * Declares three callbacks, each receiving a different pushed notification type from
 * MessageProtos.
 */
package quanemex.rpc;

import quanemex.proto.MessageProto;
import quanemex.proto.MessageProtos;

public interface LocationPushListener {

    void onLocationEvent(MessageProtos.MessageNotify event);

    void onLocationUpdate(MessageProtos.BurstControlNotify update);

    void onLocationStatus(MessageProtos.MonitorControlNotify status);
}
