/*
 * Receives AccountProto Binding results and Device events.
 */
package quanemex.request2;

import quanemex.proto.AccountProto;

public interface EventListener {
    void onResult(AccountProto.Binding binding);

    void onDeviceEvent(AccountProto.Device device);
}
