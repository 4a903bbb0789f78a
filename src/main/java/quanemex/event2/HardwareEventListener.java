/*
 * Callback that receives hardware notifications as NtfNotification messages.
 */
package quanemex.event2;

import quanemex.proto.NotificationProto;

public interface HardwareEventListener {
    void onHardwareEvent(NotificationProto.NtfNotification event);
}
