/*
 * Callback set for pushed events given to RequestApi.registerListener: acks, kick-outs, friend
 * additions, messages and status changes, each with its CacheProto2 payload.
 */
package quanemex.request;

import quanemex.proto.CacheProto2;

public interface MessageListener {
    void onAckReceived(CacheProto2.Mapping ack);
    void onKickOut(CacheProto2.Page kickOut);
    void onFriendAdded(CacheProto2.Envelope message);
    void onMessageReceived(CacheProto2.Item message);
    void onStatusChanged(CacheProto2.ValueMessage status);
}
