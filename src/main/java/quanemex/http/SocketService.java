/*
 * Socket service contract extending ISocket. It reports network validity, socket readiness and an
 * observable connection state, connects or reconnects to a ServerAddress, and makes two text
 * requests that return VIMResult strings.
 */
package quanemex.http;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.socket.ISocket;
import com.melvabex.sdk.manager.account.TtsMsgContent;
import com.melvabex.sdk.manager.account.TtsMsgInfo;
import com.melvabex.sdk.manager.socket.ServerAddress;

public interface SocketService extends ISocket {
    String NET_VALID_FLAG = "melvabex.socket.net.valid";

    boolean isNetValid();

    boolean isSocketReady();

    Observable<Boolean> getConnectionState();

    void connectTo(ServerAddress serverAddress);

    void reconnect();

    VIMResult<String> getTextMsgToPttResponse(TtsMsgInfo ttsMsgInfo, TtsMsgContent content);

    VIMResult<String> getTextToMp3Response(String ttsText);

    boolean isConnected();

    boolean isClosed();
}
