/*
 * Drives the socket connection and reports its state: it owns a NettySocketClient, acts as that
 * client's listener, and keeps an integer status that LiveData observers receive. connectTo sets
 * status 1 and starts a connection, onConnected and onRead move it to 2, and onRelease or a null
 * address moves it to 3. Idle, inactive and error events all lead into reconnect, which closes an
 * active channel so the client releases itself. Network changes from a broadcast receiver and a
 * NetworkRequest callback update an availability flag published on the event bus.
 */
package quanemex.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvabex.common.SocketStatus;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.socket.HttpClient;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.sdk.manager.account.TtsMsgContent;
import com.melvabex.sdk.manager.account.TtsMsgInfo;
import com.melvabex.sdk.manager.socket.ServerAddress;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

import java.io.IOException;

import quanemex.http.HttpClientImpl;
import quanemex.executor.AppExecutors;
import quanemex.connection.Connection;
import quanemex.connection.Reader;
import quanemex.service2.ServiceFacade;
import quanemex.util2.Logger2;

public class SocketService extends ServiceFacade implements quanemex.http.SocketService, SocketConnector.SocketListener, Connection {
    public Reader listener;
    public final SocketConnector socketClient;
    public final HttpClient httpClient;
    /**
     * A single mutable object whose value is changed in place and reposted, so observers receive
     * the same instance every time.
     */
    public final SocketStatus status;
    public final MutableLiveData<SocketStatus> statusLiveData;
    public final Logger2 logger = Logger2.getInstance();
    /**
     * Connectivity broadcasts go to updateNetValid; a null intent gives an empty action that
     * matches neither branch.
     */
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent == null ? "" : intent.getAction();
            logger.verbose("#onAction# action:%s", action);
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                updateNetValid();
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            }
        }
    };
    /**
     * Last availability published by updateNetValid; starts false.
     */
    public boolean networkAvailable = false;

    public SocketService(VIMService service) {
        super(service);
        socketClient = new NettySocketClient();
        httpClient = new HttpClientImpl();
        status = new SocketStatus(3);
        statusLiveData = new MutableLiveData<>();
        statusLiveData.postValue(status);
        registerNetworkReceiver();
    }

    @Override
    public boolean isNetValid() {
        // True only while status is 1, the value set when connectTo begins.
        return getStatus() == 1;
    }

    @Override
    public boolean isSocketReady() {
        // Checks the device's active network, not the socket. Returns false when there is no
        // ConnectivityManager or no active network.
        ConnectivityManager mgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr == null) {
            return false;
        } else {
            NetworkInfo info = mgr.getActiveNetworkInfo();
            return info != null && info.isAvailable();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.verbose("onLoginOut#");
        // On resume a live connection is closed through reconnect; nothing happens when not
        // connected.
        reconnect();
    }

    public final int getStatus() {
        return status.getStatus();
    }

    public final void updateNetValid() {
        boolean isNetValid = isSocketReady();
        boolean isConnected = isConnected();
        logger.debug("onNetworkChanged#isNetValid: %s, isConnected: %s", isNetValid, isConnected);
        // Skips the event only when availability is unchanged and the socket is connected. While
        // disconnected, every call republishes, so getConnectionState observers are prompted
        // again.
        if (networkAvailable == isNetValid && isConnected()) {
            return;
        }
        networkAvailable = isNetValid;
        getEventBus().sendEvent("melvabex.socket.net.valid", isNetValid);
    }

    public final void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        getContext().registerReceiver(networkReceiver, filter);
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Uses a default NetworkRequest, and onAvailable hands the work to AppExecutors. If
            // registration throws, it is logged and the broadcast receiver remains the only
            // trigger.
            connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(final Network network) {
                    AppExecutors.execute(() -> updateNetValid());
                }
            });
        } catch (Exception e) {
            logger.warn("reconnect#NetworkCallback#ex: %s", e);
        }
    }

    public final void setSocketStatus(final int socketStatus) {
        int currentStatus = getStatus();
        // Posts only on a real change: 2 to 2 posts nothing, while 1 to 2 posts once.
        boolean needPost = currentStatus != socketStatus;
        logger.debug("setSocketStatus#[%s -> %s]", currentStatus, socketStatus);
        if (needPost) {
            status.setStatus(socketStatus);
            statusLiveData.postValue(status);
        }
    }

    @Override
    public Observable<Boolean> getConnectionState() {
        return getEventBus().getObservable("melvabex.socket.net.valid", Boolean.class);
    }

    @Override
    public void connectTo(ServerAddress serverAddress) {
        logger.debug("connect#SocketStatus:%s", getStatus());
        if (serverAddress != null) {
            setSocketStatus(1);
            SocketConnector.ConnectOptions options = new SocketConnector.ConnectOptions();
            // 140 s without inbound data raises onReaderIdle, which leads to reconnect closing the
            // channel.
            options.idleTimeout = 140 * 1000;
            // init runs before every connect because the previous cycle's release shut down the
            // client's event loop group.
            socketClient.init(serverAddress.getIp(), serverAddress.getPort(), options, this);
            socketClient.connect();
        } else {
            setSocketStatus(3);
        }
    }

    @Override
    public void reconnect() {
        // Only closes the channel when connected; opening a new one goes through connectTo. The
        // close then comes back as onInactive and finally onRelease, which sets status 3.
        boolean isSocketConnected = isConnected();
        logger.debug("disConnect#isConnected: %s", isSocketConnected);
        if (isSocketConnected) {
            socketClient.disconnect();
        }
    }

    @Override
    public HttpClient getHttpClient() {
        return httpClient;
    }

    @Override
    public VIMResult<String> getTextMsgToPttResponse(TtsMsgInfo msgInfo, TtsMsgContent ttsMsgContent) {
        return getAccount().getTextMsgToPttResponse(msgInfo, ttsMsgContent);
    }

    @Override
    public VIMResult<String> getTextToMp3Response(String text) {
        return getAccount().getTextToMp3Response(text);
    }

    @Override
    public void onRead(Object msg) {
        // Any inbound frame confirms the connection as status 2.
        if (getStatus() != 2) {
            setSocketStatus(2);
        }
        if (msg != null && listener != null) {
            ByteBufInputStream in = null;
            // The message is the whole frame from the decoder, with its length header included.
            try {
                in = new ByteBufInputStream((ByteBuf) msg);
                listener.read(in);
            } catch (Exception ex) {
                logger.error("onRead#ex: %s", ex.getMessage());
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ex) {
                        logger.error("onRead#close ex\uff1a%s", ex.getMessage());
                    }
                }
            }
        }
        // Schedules a tick after every read, including frames not handed to a Reader.
        getService().scheduleTick("NetRead");
    }

    @Override
    public boolean isConnected() {
        // Status and channel must agree: status 2 with a closed channel reports false.
        boolean isConnected = getStatus() == 2 && (socketClient != null && socketClient.isConnected());
        logger.verbose("isConnected# %s", isConnected);
        return isConnected;
    }

    @Override
    public LiveData<SocketStatus> loadNetStatus() {
        return statusLiveData;
    }

    @Override
    public void onReaderIdle() {
        logger.warn("onReaderIdle#");
        reconnect();
    }

    @Override
    public void onInactive() {
        logger.debug("onInactive#");
        reconnect();
    }

    @Override
    public boolean isClosed() {
        return getStatus() == 3;
    }

    @Override
    public void setListener(Reader listener1) {
        this.listener = listener1;
    }

    @Override
    public void onConnected() {
        setSocketStatus(2);
    }

    @Override
    public void onException(Throwable cause) {
        logger.debug("exceptionCaught#%s", cause);
        reconnect();
    }

    @Override
    public void onRelease() {
        logger.warn("onRelease#");
        // Every connection cycle ends here, whether the channel closed or the connect failed.
        setSocketStatus(3);
    }

    @Override
    public boolean send(byte[] data) {
        return socketClient.send(data);
    }

}
