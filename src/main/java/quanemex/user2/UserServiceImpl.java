/*
 * Implements RequestHandler by building each request through UserRequests and sending it with
 * sendAsync, passing the caller's ResultCallback straight through. The constructor also registers
 * two event callbacks on the MessageRouter singleton, keyed by notifyKey2(1) and notifyKey2(33).
 * These cast the event data to Binding or Device and forward it to whatever listener is set at
 * that moment. Events that arrive while no listener is set are dropped.
 */
package quanemex.user2;

import quanemex.proto.AccountProto;
import quanemex.request2.EventListener;
import quanemex.request2.RequestHandler;
import quanemex.message3.EventKeys;
import quanemex.message3.MessageRouter;
import quanemex.result.ResultCallback;

public class UserServiceImpl implements RequestHandler {

    public EventListener listener;

    public UserServiceImpl() {
        MessageRouter.getInstance().registerEventCallback(
                EventKeys.notifyKey2(1),
                event -> {
                    // The listener is read when the event arrives, so a later setEventListener
                    // applies to later events. The null check stops events from throwing before
                    // any listener is set.
                    if (null != listener) {
                        listener.onResult((AccountProto.Binding) event.getData());
                    }
                });
        MessageRouter.getInstance().registerEventCallback(
                EventKeys.notifyKey2(33),
                event -> {
                    if (null != listener) {
                        listener.onDeviceEvent((AccountProto.Device) event.getData());
                    }
                });
    }

    /**
     * Sends the command id 32 request, which carries an empty Address2.
     */
    @Override
    public void notifyStart(ResultCallback<AccountProto.ConfigGet> callback) {
        UserRequests.buildSelfInfoRequest().sendAsync(callback);
    }

    /**
     * Sends command id 0, with key as the name of the Extra payload.
     */
    @Override
    public void requestPermission(String key, ResultCallback<AccountProto.Items> callback) {
        UserRequests.buildCacheRequest(key).sendAsync(callback);
    }

    @Override
    public void setEventListener(EventListener notify) {
        listener = notify;
    }

    /**
     * Sends command id 33, with an Account holding userId, name, and content in its address field.
     */
    @Override
    public void sendCommand(int userId, String name, String content, ResultCallback<AccountProto.Content> callback) {
        UserRequests.buildUpdateUserRequest(userId, name, content).sendAsync(callback);
    }

    /**
     * Sends the same id 1 Channel payload as fetchResult, but addressed to subUserId through
     * createForUser.
     */
    @Override
    public void queryStatus(int subUserId, AccountProto.Channel changeUserInfo,
                            ResultCallback<AccountProto.ConfigEntry> callback) {
        UserRequests.buildSubUserInfoRequest(subUserId, changeUserInfo).sendAsync(callback);
    }

    @Override
    public void fetchResult(AccountProto.Channel changeUserInfo,
                             ResultCallback<AccountProto.ConfigEntry> callback) {
        UserRequests.buildUserInfoRequest(changeUserInfo).sendAsync(callback);
    }
}
