package quanemex.rpc;

import quanemex.proto.Descriptors;

/**
 * Receives the location events, updates and status pushes delivered through
 * LocationRpcApi.setPushListener.
 */
public interface LocationPushListener {

    void onLocationEvent(Descriptors.EnumDescriptorProto event);

    void onLocationUpdate(Descriptors.DescriptorProto update);

    void onLocationStatus(Descriptors.EnumValueDescriptorProto status);
}
