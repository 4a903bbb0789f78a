/*
 * Sends the notification sync request and forwards pushed notification events to whichever
 * listener is currently set. Requests go out through ContactRequestFactory, and incoming events
 * arrive through the callback the constructor registers with MessageRouter.
 */
package quanemex.contact;

import quanemex.event2.HardwareEventListener;
import quanemex.event2.HardwareRequestListener;
import quanemex.message3.EventKeys;
import quanemex.message3.MessageRouter;
import quanemex.proto.NotificationProto;
import quanemex.proto.NotificationProto.RspSyncNotification;
import quanemex.result.ResultCallback;

public class ContactSyncImpl implements HardwareRequestListener {
    public HardwareEventListener listener;

    @Override
    public void requestServerTime(long latestUpdated, ResultCallback<RspSyncNotification> callback) {
        ContactRequestFactory.buildSinceRequest(latestUpdated).sendAsync(callback);
    }

    @Override
    public void setListener(HardwareEventListener listener) {
        this.listener = listener;
    }

    /**
     * Each instance registers its own callback, so every instance created adds one more receiver
     * for the same event key.
     */
    public ContactSyncImpl() {
        MessageRouter.getInstance().registerEventCallback(
                EventKeys.notifyKey6(0),
                messageEvent -> {
                    // Read once into a local so the null check and the call use the same listener
                    // even if setListener runs meanwhile.
                    HardwareEventListener current = listener;
                    if (null != current) {
                        current.onHardwareEvent((NotificationProto.NtfNotification) messageEvent.getData());
                    }
                });
    }
}
