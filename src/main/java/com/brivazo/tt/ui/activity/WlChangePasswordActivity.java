/*
 * Sends a new Wi-Fi password as a JSON config message to the Wi-Fi gateway over a length-framed
 * TCP connection on port 46555. onCreate builds the form and calls initConnection, which sets up a
 * Netty client and a worker HandlerThread. Connect attempts and sends both run as messages on that
 * worker, and retries are scheduled through mainHandler with a 3000 ms delay. A reply of exactly
 * WifiConfigOk stores the same password in the phone's saved entry for the joined network and
 * closes the screen. Any other reply, or a send while unconnected, shows a failure toast.
 */
package com.brivazo.tt.ui.activity;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.WlWirelessConfigMsg;
import com.brivazo.tt.utils.WifiHelper;
import com.brivazo.tt.utils.Logger;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.DefaultChannelPipeline;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.jboss.netty.handler.codec.frame.LengthFieldBasedFrameDecoder;
import org.jboss.netty.handler.codec.frame.LengthFieldPrepender;

public class WlChangePasswordActivity extends BaseActivity {
    Logger logger = Logger.getLogger(WlChangePasswordActivity.class);
    private EditText passwordEdit;
    private String password;

    /**
     * Fixed port on the gateway; the host part is read from DHCP on every connect attempt.
     */
    private final int serverPort = 46555;
    /**
     * Message codes that workHandler switches on: one carries JSON to send, the other triggers a
     * connect attempt.
     */
    private final int sendMsgWhat = 0x2775;
    private final int connectMsgWhat = 0x2776;

    /**
     * Built on the UI thread during construction, so its posts run there; used only to schedule
     * connect retries.
     */
    private Handler mainHandler = new Handler();

    private ClientBootstrap bootstrap;
    /**
     * connectFuture and channel are written by the connect case on the worker and read there by
     * the send case; onDestroy closes the channel through connectFuture.
     */
    private ChannelFuture connectFuture;
    private Channel channel;
    private Handler workHandler;

    private WifiHelper wifiHelper;
    /**
     * Saved network entry for the currently joined SSID, filled by fetchWifiInfo after the channel
     * connects; if none matches it stays null and the password is not stored on the phone.
     */
    private WifiConfiguration wifiConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());

        setTitleText(R.string.wl_hardware_ap_change_password);

        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup vg = (ViewGroup) inflater.inflate(R.layout.activity_change_password, getRootView());

        passwordEdit = (EditText) vg.findViewById(R.id.edit_password);
        Button btn = (Button) vg.findViewById(R.id.btn_change_password);
        btn.setOnClickListener(submitClickListener);

        wifiHelper = new WifiHelper(this);

        // Must run before any click, since sendConfigMsg posts to workHandler, which
        // initConnection creates.
        initConnection();
    }

    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            password = passwordEdit.getText().toString();
            // Rejects null, empty or shorter than 8 characters; e.g. abc12345 passes with exactly
            // 8, and nothing is sent on rejection.
            if (TextUtils.isEmpty(password) || password.length() < 8) {
                showToastRes(R.string.wl_password_empty);
                return;
            }

            WlWirelessConfigMsg msg = new WlWirelessConfigMsg("NetworksChangePasswordType", "", password);
            sendConfigMsg(msg);
        }
    };

    private void sendConfigMsg(WlWirelessConfigMsg configMsg) {
        Gson gson = new Gson();
        String json = gson.toJson(configMsg, WlWirelessConfigMsg.class);

        // Message.obtain makes workHandler the target, so serialization happens here but the
        // network write happens on the worker thread.
        Message msg = Message.obtain(workHandler, sendMsgWhat, json);
        workHandler.sendMessage(msg);
    }

    private void initConnection() {
        // Configure the client.
        bootstrap = new ClientBootstrap(new NioClientSocketChannelFactory(
                Executors.newCachedThreadPool(),
                Executors.newCachedThreadPool()));

        // Set up the pipeline factory.
        bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
            public ChannelPipeline getPipeline() throws Exception {
                ChannelPipeline pipeline = new DefaultChannelPipeline();

                // Outbound payloads get a 4-byte length prefix, so a 20-byte JSON goes out as 24
                // bytes; inbound frames are split on the same 4-byte field, capped at 10240 bytes,
                // and the prefix is stripped so ConnectionHandler sees only the payload.
                pipeline.addLast("encoder", new LengthFieldPrepender(4));
                pipeline.addLast("decoder", new LengthFieldBasedFrameDecoder(10240, 0, 4, 0, 4));
                pipeline.addLast("handler", new ConnectionHandler());

                return pipeline;
            }
        });

        // One worker thread handles connecting and sending in order, so a send queued behind a
        // blocking connect waits until that connect finishes.
        HandlerThread hThread = new HandlerThread("UdpThread");
        hThread.start();
        workHandler = new Handler(hThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case sendMsgWhat:
                        String str = (String) msg.obj;
                        StringBuilder sb = new StringBuilder();
                        sb.append(str);

                        // getBytes uses the platform default charset, the same one messageReceived
                        // decodes with.
                        byte[] bytes = sb.toString().getBytes();
                        ChannelBuffer buffer = ChannelBuffers.buffer(bytes.length);
                        buffer.writeBytes(bytes);

                        // Without a live channel the message is dropped, not queued; the user only
                        // sees the failure toast.
                        if (connectFuture == null || !connectFuture.getChannel().isConnected()) {
                            runOnUiThread(failureTask);
                            return;
                        }

                        connectFuture.getChannel().write(buffer);
                        // the message carries the new password, so only its length is logged
                        logger.d("sendUdpMsg#length:%s", str.length());
                        break;

                    case connectMsgWhat:

                        try {
                            String serverIpString = getGatewayAddress();
                            if (serverIpString.startsWith("0")) {
                                postConnectRetry();
                                return;
                            }

                            // A live channel skips reconnecting, so extra queued retries after a
                            // good connect do nothing.
                            if (channel == null || !channel.isConnected()) {
                                logger.d("Connect %s : %s ...", serverIpString, serverPort);
                                connectFuture = bootstrap.connect(new InetSocketAddress(serverIpString, serverPort));

                                // Blocks the worker until the connect completes or fails; a
                                // failure is only logged, leaving connectFuture set but
                                // unconnected, so later sends take the failure path.
                                channel = connectFuture.awaitUninterruptibly()
                                        .getChannel();
                                if (!connectFuture.isSuccess()) {
                                    logger.e("Connect failed!");
                                }
                            }
                        } catch (Exception e) {
                            logger.e("ex:" + e);
                        }

                        break;
                }
            }
        };

        postConnectRetry();
    }

    /**
     * DhcpInfo holds the address low byte first, so the lowest byte becomes the first octet:
     * 0x0100000A gives 10.0.0.1.
     */
    String longToIp(long ip) {
        StringBuffer sb = new StringBuffer();

        sb.append(String.valueOf((int) (ip & 0xFF)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ip >> 8) & 0xFF)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ip >> 16) & 0xFF)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ip >> 24) & 0xFF)));

        return sb.toString();
    }

    private String getGatewayAddress() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        String address = longToIp(dhcp.gateway);
        logger.d("getBroadcastAddress#address:%s", address);
        return address;
    }

    /**
     * Runs on the UI thread and queues one connect attempt on the worker after 3000 ms; repeated
     * posts can queue several, which the connected check absorbs.
     */
    private Runnable connectRetryTask = new Runnable() {
        @Override
        public void run() {
            workHandler.sendEmptyMessageDelayed(connectMsgWhat, 3000);
        }
    };

    /**
     * Callable from the worker and from Netty's I/O threads alike, because it only posts to
     * mainHandler.
     */
    private void postConnectRetry() {
        mainHandler.post(connectRetryTask);
    }

    /**
     * Started from Netty's connect callback and run on the UI thread, so wifiConfig is filled in
     * asynchronously and can still be null if a reply is handled first.
     */
    private void fetchWifiInfo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WifiInfo wifiInfo = wifiHelper.getConnectionInfo();
                if (wifiInfo != null) {
                    wifiConfig = wifiHelper.findConfiguredNetwork(wifiInfo.getSSID());
                }
            }
        });
    }

    /**
     * Receives pipeline events on Netty's I/O threads, so every UI effect is posted with
     * runOnUiThread.
     */
    private class ConnectionHandler extends SimpleChannelHandler {
        @Override
        public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
            logger.i("channelConnected#success!");
            super.channelConnected(ctx, e);

            fetchWifiInfo();
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) throws Exception {
            logger.i("exceptionCaught#ex:" + e);
            super.exceptionCaught(ctx, e);

            // Any channel exception schedules a fresh connect attempt after the 3000 ms delay.
            postConnectRetry();
        }

        @Override
        public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
            super.messageReceived(ctx, e);
            // The frame decoder has already stripped the length prefix, so the whole buffer is the
            // reply text; anything other than exactly WifiConfigOk counts as failure.
            String msg = ((ChannelBuffer) e.getMessage()).toString(Charset.defaultCharset());
            logger.d("messageReceived#%s", msg);
            if ("WifiConfigOk".equals(msg)) {
                runOnUiThread(successTask);
            } else {
                runOnUiThread(failureTask);
            }
        }
    }

    private Runnable successTask = new Runnable() {
        @Override
        public void run() {
            saveWifiPassword();
            showToastRes(R.string.wl_wifi_config_success);
            WlChangePasswordActivity.this.finish();
        }
    };

    private Runnable failureTask = new Runnable() {
        @Override
        public void run() {
            showToastRes(R.string.wl_wifi_config_failed);
        }
    };

    private void saveWifiPassword() {
        if (wifiConfig != null) {
            // WifiConfiguration expects a text passphrase wrapped in double quotes, e.g. abc12345
            // is stored as "abc12345".
            wifiConfig.preSharedKey = "\"" + password + "\"";
            boolean isUpdateOk = wifiHelper.updateNetwork(wifiConfig);
            logger.i("updateNetwork#%s,%s,%s", wifiConfig.SSID, wifiConfig.networkId, isUpdateOk);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the channel and waits before the bootstrap's executors are released below.
        if (connectFuture != null) {
            connectFuture.getChannel().close().awaitUninterruptibly();
        }
        if (bootstrap != null) {
            bootstrap.releaseExternalResources();
        }

        // Drops pending retries and sends before quitting the looper, so no queued connect starts
        // during teardown.
        mainHandler.removeCallbacksAndMessages(null);
        workHandler.removeCallbacksAndMessages(null);
        workHandler.getLooper().quit();

        super.onDestroy();
    }
}
