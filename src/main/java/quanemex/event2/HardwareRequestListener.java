/*
 * Lets a caller register a HardwareEventListener and request server time for a timestamp, with the
 * reply delivered to a ResultCallback.
 */
package quanemex.event2;

import quanemex.proto.NotificationProto;
import quanemex.result.ResultCallback;

public interface HardwareRequestListener {
    void setListener(HardwareEventListener msgListener);

    void requestServerTime(long timestamp, ResultCallback<NotificationProto.RspSyncNotification> listener);
}
