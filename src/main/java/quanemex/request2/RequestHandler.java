/*
 * Declares account requests, each reporting its own AccountProto reply type through a
 * ResultCallback, and a setter for the EventListener that receives Binding and Device messages.
 */
package quanemex.request2;

import quanemex.proto.AccountProto;
import quanemex.result.ResultCallback;

public interface RequestHandler {

    void setEventListener(EventListener listener);

    void notifyStart(ResultCallback<AccountProto.ConfigGet> callback);

    void requestPermission(String extId, ResultCallback<AccountProto.Items> callback);

    void sendCommand(int accessId, final String extId, final String content, ResultCallback<AccountProto.Content> callback);

    void queryStatus(int accessId, AccountProto.Channel channel, ResultCallback<AccountProto.ConfigEntry> callback);

    void fetchResult(AccountProto.Channel channel, ResultCallback<AccountProto.ConfigEntry> callback);
}
