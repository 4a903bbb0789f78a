/*
 * Shows the nearby Wi-Fi networks while the phone is joined to an access point whose SSID starts
 * with apPrefix, and sends a chosen network's SSID and password to a server at that network's
 * gateway. onCreate builds the list, starts a scan, creates a Netty TCP client plus a background
 * HandlerThread, and registers a Wi-Fi broadcast receiver. Each broadcast reposts refreshWifiList
 * on the main thread. refreshWifiList closes the page once the phone is no longer on such an
 * access point. Tapping a network opens a password dialog whose result is serialized by Gson and
 * queued to sendHandler, which writes a length-prefixed frame. A "WifiConfigOk" reply closes the
 * page with a success toast. The connected flag is written on Netty I/O threads and read on the UI
 * thread, while connectFuture and channel are written on the background thread.
 */
package com.brivazo.tt.ui.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import at.markushi.ui.CircleButton;

import com.google.gson.Gson;
import com.brivazo.tt.R;
import com.brivazo.tt.ui.adapter.WifiListAdapter2;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.WlWirelessConfigMsg;
import com.brivazo.tt.utils.WifiHelper;
import com.brivazo.tt.utils.Logger;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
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

/**
 * Screen that owns the Wi-Fi list, the configuration dialog and the TCP client. Its UI callbacks,
 * the background handler and the Netty handler all share the fields below.
 */
public class WlAddWirelessNetworksActivity extends BaseActivity {

    Logger logger = Logger.getLogger(WlAddWirelessNetworksActivity.class);

    /**
     * SSID prefix of the device's own access point. isConnectedToVlAp accepts it with or without a
     * leading quote.
     */
    private final String apPrefix = "VL-AP-";

    /**
     * Kept across dialog openings, so each new dialog starts in the last chosen visibility. Its
     * false default means the password shows as plain text the first time.
     */
    private boolean passwordHidden = false;

    private WifiHelper wifiHelper;
    private CircleButton scanButton;
    private Animation rotateAnimation;
    private ListView wifiListView;
    private WifiListAdapter2 wifiAdapter;
    private List<WifiListAdapter2.WifiItem> wifiItems;

    /**
     * Set to true when the TCP channel connects and to false on a channel exception.
     * refreshWifiList uses it to pick the status text of the connected row.
     */
    private boolean connected = false;

    /**
     * TCP port of the configuration server, dialed at the DHCP gateway address.
     */
    private final int serverPort = 46555;
    /**
     * What-codes handled by sendHandler: one sends a JSON payload, the other attempts a
     * connection.
     */
    private final int MSG_SEND_CONFIG = 10101;
    private final int MSG_CONNECT_SERVER = 10102;

    /**
     * Future of the latest connect attempt, replaced on every attempt. A send goes out only if its
     * channel is connected.
     */
    private ChannelFuture connectFuture;
    private ClientBootstrap bootstrap;

    /**
     * Channel from the last finished connect attempt. MSG_CONNECT_SERVER skips reconnecting while
     * it is still connected.
     */
    private Channel channel;

    /**
     * Built during field initialization on the UI thread, so the runnables posted to it run on the
     * main looper.
     */
    private Handler mainHandler = new Handler();
    /**
     * Bound to the UdpThread looper in initSocket and null before that. onDestroy calls it without
     * a null check.
     */
    private Handler sendHandler;

    private WifiStateReceiver wifiReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getRootView());
        setTitleText(R.string.wl_add_wireless_network);

        // 填充添加无线网络的视图
        ViewGroup v = (ViewGroup) LayoutInflater.from(this).inflate(
                R.layout.activity_add_wireless_networks, getRootView());

        scanButton = (CircleButton) v.findViewById(R.id.btn_scan);
        wifiListView = (ListView) v.findViewById(R.id.list_wifi);

        // initViews must run before refreshWifiList, because the refresh uses wifiItems,
        // wifiHelper and wifiAdapter. initSocket must run before any dialog can call
        // sendConfigMsg.
        initViews();
        initSocket();
        refreshWifiList();
        registerWifiReceiver();
    }

    /**
     * 初始化页面视图
     */
    private void initViews() {
        connected = false;
        wifiItems = new ArrayList<>();
        wifiHelper = new WifiHelper(this);
        rotateAnimation = AnimationUtils.loadAnimation(this,
                R.anim.circle_button_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);

        scanButton.setOnClickListener(scanClickListener);
        wifiAdapter = new WifiListAdapter2(this);

        wifiListView.setAdapter(wifiAdapter);
        wifiListView.setOnItemClickListener(itemClickListener);

        // Scan results arrive later as SCAN_RESULTS_AVAILABLE_ACTION, which the receiver turns
        // into a list refresh.
        wifiHelper.startScan();
    }

    //发送配置数据信息
    private void sendConfigMsg(final WlWirelessConfigMsg msg) {
        Gson gson = new Gson();
        String msgStr = gson.toJson(msg, WlWirelessConfigMsg.class);
        // The message targets sendHandler, so the payload is written from UdpThread instead of the
        // UI thread.
        final Message message = Message.obtain(sendHandler, MSG_SEND_CONFIG, msgStr);
        sendHandler.sendMessage(message);
    }

    /**
     * 弹出该wifi的配置对话框
     * @param ssid
     */
    private void showConfigDialog(final String ssid) {
        // 输入密码的对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog));
        LayoutInflater inflater = (LayoutInflater)getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View dialogView = inflater.inflate(R.layout.wl_wifi_connect_dialog, null);

        TextView text_name = (TextView) dialogView.findViewById(R.id.text_name);
        text_name.setText(ssid);

        final ImageView passwordToggle = (ImageView) dialogView.findViewById(R.id.btn_password);
        final EditText passwordEdit = (EditText) dialogView.findViewById(R.id.edit_password);

        // Applies the remembered visibility before the dialog is shown.
        if (passwordHidden) {
            passwordToggle.setImageResource(R.mipmap.img_login_pwd_invisible);
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            passwordToggle.setImageResource(R.mipmap.img_login_pwd_visible);
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        Editable etable = passwordEdit.getText();
        if (etable != null) {
            // Puts the caret at the end of the text.
            Selection.setSelection((Spannable)etable, etable.length());
        }

        passwordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the shared flag, so the next dialog also opens in the newly chosen mode.
                passwordHidden = !passwordHidden;
                if (passwordHidden) {
                    passwordToggle.setImageResource(R.mipmap.img_login_pwd_invisible);
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordToggle.setImageResource(R.mipmap.img_login_pwd_visible);
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                passwordEdit.postInvalidate();
                // Changing the transformation method can move the caret, so it is put back at the
                // end.
                Editable etable = passwordEdit.getText();
                if (etable != null) {
                    Selection.setSelection((Spannable) etable, etable.length());
                }
            }
        });

        builder.setView(dialogView);

        builder.setPositiveButton(getString(R.string.wl_wifi_config),
                new DialogInterface.OnClickListener() {
                    public void onClick(
                            DialogInterface dialog,
                            int which) {
                        // The password is sent exactly as typed, an empty one included, and no
                        // reply is awaited here. The outcome arrives later through
                        // messageReceived.
                        WlWirelessConfigMsg msg = new WlWirelessConfigMsg("NetworksAddType", ssid, passwordEdit.getText().toString());
                        sendConfigMsg(msg);
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );
        builder.show();
    }

    /**
     * Turns a detailed connection state into a status label. BLOCKED, CAPTIVE_PORTAL_CHECK,
     * CONNECTING, IDLE, VERIFYING_POOR_LINK and any state not listed give an empty string.
     */
    private String getStateDescription(NetworkInfo.DetailedState state) {
        String stateDesc = "";

        switch (state) {
            case AUTHENTICATING:
                stateDesc = getString(R.string.wl_wifi_authenticating);
                break;
            case BLOCKED:
                break;
            case CAPTIVE_PORTAL_CHECK:
                break;
            case CONNECTED:
                stateDesc = getString(R.string.wl_wifi_connected);
                break;
            case CONNECTING:
                break;
            case DISCONNECTED:
                stateDesc = getString(R.string.wl_wifi_disconnected);
                break;
            case DISCONNECTING:
                stateDesc = getString(R.string.wl_wifi_disconnecting);
                break;
            case FAILED:
                stateDesc = getString(R.string.wl_wifi_connected_error);
                break;
            case IDLE:
                break;
            case OBTAINING_IPADDR:
                stateDesc = getString(R.string.wl_wifi_obtaining_ip);
                break;
            case SCANNING:
                stateDesc = getString(R.string.wl_wifi_scanning);
                break;
            case VERIFYING_POOR_LINK:
                break;
        }

        return stateDesc;
    }

    /**
     * Returns true for ASSOCIATED, ASSOCIATING, AUTHENTICATING, COMPLETED, FOUR_WAY_HANDSHAKE and
     * GROUP_HANDSHAKE, and false for every other state. refreshWifiList uses it to put a network
     * that is joining but has no IP yet in the saved group.
     */
    private boolean isSupplicantBusy(SupplicantState state) {
        boolean busy = false;
        switch (state) {
            case ASSOCIATED:
                busy = true;
                break;
            case ASSOCIATING:
                busy = true;
                break;
            case AUTHENTICATING:
                busy = true;
                break;
            case COMPLETED:
                busy = true;
                break;
            case DISCONNECTED:
                break;
            case DORMANT:
                break;
            case FOUR_WAY_HANDSHAKE:
                busy = true;
                break;
            case GROUP_HANDSHAKE:
                busy = true;
                break;
            case INACTIVE:
                break;
            case INTERFACE_DISABLED:
                break;
            case INVALID:
                break;
            case SCANNING:
                break;
            case UNINITIALIZED:
                break;
        }
        return busy;
    }

    private boolean isConnectedToVlAp(WifiInfo info) {
        // This local variable shadows the field of the same name; the field is not touched here.
        boolean connected = false;
        if (info != null) {
            // The state is derived from the supplicant state. OBTAINING_IPADDR also counts, so the
            // page stays open while DHCP is still running.
            NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(info.getSupplicantState());
            if (state == NetworkInfo.DetailedState.CONNECTED || state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                // getSSID may return the name wrapped in quotes. For example, "\"VL-AP-01\""
                // matches the first test and "VL-AP-01" matches the second.
                if (info.getSSID().startsWith("\"" + apPrefix) || info.getSSID().startsWith(apPrefix)) {
                    connected = true;
                }
            }
        }
        return connected;
    }

    /**
     * 刷新WiFi列表
     */
    private void refreshWifiList() {
        wifiItems.clear();

        List<WifiListAdapter2.WifiItem> connectedList = new ArrayList<>();
        List<WifiListAdapter2.WifiItem> savedList = new ArrayList<>();
        List<WifiListAdapter2.WifiItem> freeList = new ArrayList<>();

        List<WifiConfiguration> configs = wifiHelper.getConfiguredNetworks();
        WifiInfo info = wifiHelper.getConnectionInfo();
        // Logged before the null check inside isConnectedToVlAp.
        logger.d("wifi info %s", info.toString());

        // Runs on every broadcast-driven refresh, so leaving the device's access point closes this
        // page at the next Wi-Fi event.
        if (!isConnectedToVlAp(info)) {
            showToastRes(R.string.wl_hardware_disconnect);
            finish();
        } else {
            List<ScanResult> results = wifiHelper.getScanResults();
            if (results != null && results.size() > 0) {
                for (ScanResult ap : results) {
                    if (!TextUtils.isEmpty(ap.SSID)) {
                        boolean isConnected = false;
                        boolean isBusy = false;
                        String stateDesc = "";

                        // A scan entry counts as the current network when the connection SSID
                        // equals its SSID either bare or wrapped in quotes.
                        if (info != null && !TextUtils.isEmpty(info.getSSID()) && (info.getSSID().equals(ap.SSID) || info.getSSID().equals("\"" + ap.SSID + "\""))) {
                            isConnected = true;
                        }

                        if (isConnected) {
                            isBusy = isSupplicantBusy(info.getSupplicantState());
                            stateDesc = getStateDescription(WifiInfo.getDetailedStateOf(info.getSupplicantState()));
                        }

                        // An IP address of 0 means none is assigned yet. A network that is
                        // associated but still in DHCP is therefore not treated as having a
                        // network.
                        boolean hasNet = isConnected && info.getIpAddress() != 0;
                        int wifiNetworkId = -1;
                        boolean saved = false;

                        // Saved configurations store SSIDs in quotes. The first match supplies the
                        // network id, and -1 is kept when none matches.
                        if (configs != null && configs.size() > 0) {
                            for (WifiConfiguration config : configs) {
                                if (config.SSID.equals("\"" + ap.SSID + "\"") || config.SSID.equals("\"" + ap.SSID + "\"")) {
                                    saved = true;
                                    wifiNetworkId = config.networkId;
                                    break;
                                }
                            }
                        }

                        // 0: 附近, 1: 已保存/连接中, 2: 已连接, 3: 分组标题
                        int displayMode = 0;
                        // The precedence is hasNet, then busy, then saved, then nearby. For
                        // example, the current access point with an IP gets mode 2, and its text
                        // depends on whether the TCP channel is up. A network that is joining
                        // without an IP gets mode 1 and keeps its supplicant-derived label.
                        if (hasNet) {
                            displayMode = 2;
                            stateDesc = connected ? getString(R.string.wl_wifi_connected) : getString(R.string.wl_hardware_ap_connect_udp_disconnect);
                        } else if (isBusy) {
                            displayMode = 1;
                        } else if (saved) {
                            displayMode = 1;
                            stateDesc = getString(R.string.wl_wifi_saved);
                        } else {
                            stateDesc = "";
                            displayMode = 0;
                        }
                        WifiListAdapter2.WifiItem wifiItem = new
                                WifiListAdapter2.WifiItem(ap, wifiNetworkId, stateDesc, displayMode);

                        if (displayMode == 2) {
                            connectedList.add(wifiItem);
                        } else if (displayMode == 1) {
                            savedList.add(wifiItem);
                        } else {
                            freeList.add(wifiItem);
                        }
                    }
                }
                // Each non-empty group gets a mode 3 header row with a null ScanResult, in the
                // order connected, saved, nearby. For example, 1 connected and 3 nearby networks
                // give 6 rows: header, item, header and 3 items.
                if (connectedList.size() > 0) {
                    WifiListAdapter2.WifiItem connectedItem = new WifiListAdapter2.WifiItem(null, -1,
                            getString(R.string.wl_wifi_connected_hint), 3);
                    wifiItems.add(connectedItem);
                    wifiItems.addAll(connectedList);
                }
                if (savedList.size() > 0) {
                    WifiListAdapter2.WifiItem savedItem = new WifiListAdapter2.WifiItem(null, -1,
                            getString(R.string.wl_wifi_saved_hint), 3);
                    wifiItems.add(savedItem);
                    wifiItems.addAll(savedList);
                }
                if (freeList.size() > 0) {
                    WifiListAdapter2.WifiItem freeItem = new WifiListAdapter2.WifiItem(null, -1,
                            getString(R.string.wl_wifi_near_hint), 3);
                    wifiItems.add(freeItem);
                    wifiItems.addAll(freeList);
                }

                // Reached only when the scan returned results. With a null or empty scan,
                // wifiItems is cleared but the adapter is neither given the list nor notified.
                wifiAdapter.setItems(wifiItems);
                wifiAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (connectFuture != null) {
            // Blocks until the channel is closed, so no handler callback reaches the activity
            // after it is destroyed.
            connectFuture.getChannel().close().awaitUninterruptibly();
        }
        if (bootstrap != null) {
            // Shuts down the two cached thread pools passed to NioClientSocketChannelFactory.
            bootstrap.releaseExternalResources();
        }
        mainHandler.removeCallbacksAndMessages(null);
        // Drops any pending connect or send messages on UdpThread.
        sendHandler.removeCallbacksAndMessages(null);
        unregisterWifiReceiver();
        super.onDestroy();
    }

    /*********************** Broadcast receiver *************************/

    private void registerWifiReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // The existing receiver instance is reused, so unregisterWifiReceiver always unregisters
        // the same object that was registered.
        if (wifiReceiver == null) {
            wifiReceiver = new WifiStateReceiver();
        }
        registerReceiver(wifiReceiver, filter);
    }

    private void unregisterWifiReceiver() {
        unregisterReceiver(wifiReceiver);
    }

    private class WifiStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            logger.d("onReceive#Action %s", intent.getAction());
            // Every one of the four filtered actions triggers a full list rebuild on the main
            // thread.
            mainHandler.post(refreshRunnable);
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                // Stops the spin that scanClickListener started once the scan has produced
                // results.
                scanButton.clearAnimation();
            }
        }
    }

    /*********************** Async task ***************************/
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshWifiList();
        }
    };

    private Runnable connectRetryRunnable = new Runnable() {
        @Override
        public void run() {
            // Delays each connection attempt by 3000 ms on UdpThread. This spaces out the retries
            // triggered by exceptionCaught.
            sendHandler.sendEmptyMessageDelayed(MSG_CONNECT_SERVER, 3000);
        }
    };

    private Runnable configSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            showToastRes(R.string.wl_wifi_config_success);
            // Closing the page ends the flow after the device acknowledged the configuration.
            finish();
        }
    };

    private Runnable configFailRunnable = new Runnable() {
        @Override
        public void run() {
            // Only a toast is shown. The dialog is already dismissed, so the user can tap a
            // network again to retry.
            showToastRes(R.string.wl_wifi_config_failed);
        }
    };

    /*********************** Listener ***************************/

    private View.OnClickListener scanClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            wifiHelper.startScan();
            scanButton.startAnimation(rotateAnimation);
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            WifiListAdapter2.WifiItem item = (WifiListAdapter2.WifiItem)parent.getItemAtPosition(position);
            // Only nearby (0) and saved (1) rows open the dialog. Connected rows (2) and headers
            // (3, whose ScanResult is null) are ignored.
            if (item.getDisplayMode() == 0 || item.getDisplayMode() == 1) {
                showConfigDialog(item.getScanResult().SSID);
            }
        }
    };

    /********************************* Socket *************************************/
    private void initSocket() {
        bootstrap = new ClientBootstrap(
                new NioClientSocketChannelFactory(
                        Executors.newCachedThreadPool(),
                        Executors.newCachedThreadPool()));

        bootstrap.setPipelineFactory(new ChannelPipelineFactory() {

            @Override
            public ChannelPipeline getPipeline() throws Exception {
                ChannelPipeline pipeline = new DefaultChannelPipeline();
                // Prefixes each outgoing buffer with its length as a 4-byte big-endian integer.
                pipeline.addLast("encoder", new LengthFieldPrepender(4));
                // Caps frames at 10240 bytes and reads a 4-byte length at offset 0 with no
                // adjustment. It strips those 4 bytes, so the handler gets only the payload. For
                // example, the 12-byte reply "WifiConfigOk" arrives as 00 00 00 0C followed by its
                // bytes.
                pipeline.addLast("decoder", new LengthFieldBasedFrameDecoder(
                        10240, 0, 4, 0, 4));
                pipeline.addLast("handler", new ConnectionHandler());
                return pipeline;
            }
        });

        // One looper serializes connecting and sending. A send queued behind a connect waits until
        // awaitUninterruptibly returns.
        HandlerThread udpThread = new HandlerThread("UdpThread");
        udpThread.start();
        sendHandler = new Handler(udpThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SEND_CONFIG:
                        String info = (String) msg.obj;
                        StringBuilder buffer = new StringBuilder();
                        buffer.append(info);
                        String str = buffer.toString();
                        // Uses the platform default charset, the same one messageReceived uses to
                        // decode replies.
                        byte[] bytes = str.getBytes();
                        ChannelBuffer ack = ChannelBuffers
                                .buffer(bytes.length);
                        ack.writeBytes(bytes);
                        // Without a connected channel the send fails at once with a failure toast,
                        // and no reconnect is started from here.
                        if (connectFuture != null && connectFuture.getChannel().isConnected()) {
                            connectFuture.getChannel().write(ack);
                            logger.i("sendUdpMsg#length:%s", bytes.length);
                        } else {
                            runOnUiThread(configFailRunnable);
                        }
                        break;
                    case MSG_CONNECT_SERVER:
                        try {
                            String gw = getGatewayIp();
                            if (!gw.startsWith("0") && (channel == null || !channel.isConnected())) {
                                logger.i("Connect %s : %s ...", gw, serverPort);
                                connectFuture = bootstrap
                                        .connect(new InetSocketAddress(gw, serverPort));
                                // Blocks UdpThread until the connect attempt finishes, either
                                // succeeding or failing.
                                channel = connectFuture.awaitUninterruptibly().getChannel();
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

        scheduleConnect();
    }

    String longToIp(long address) {
        StringBuffer sb = new StringBuffer();
        sb.append(String.valueOf((int) (address & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int) ((address >> 8) & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int) ((address >> 16) & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((int) ((address >> 24) & 0xff)));
        return sb.toString();
    }

    private String getGatewayIp() {
        WifiManager wifi = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // Reads the gateway that DHCP supplied on the current Wi-Fi network, which is used as the
        // server host.
        DhcpInfo dhcpInfo = wifi.getDhcpInfo();
        String gw = longToIp(dhcpInfo.gateway);
        logger.i("getBroadcastAddress#address:%s", gw);
        return gw;
    }

    /**
     * Runs on Netty I/O threads. Each callback marshals UI work back with runOnUiThread.
     */
    private class ConnectionHandler extends SimpleChannelHandler {

        @Override
        public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e)
                throws Exception {
            logger.d("channelConnected#success!");
            super.channelConnected(ctx, e);
            // Lets refreshWifiList show the connected label instead of the UDP-disconnect one.
            connected = true;
            runOnUiThread(refreshRunnable);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e)
                throws Exception {
            logger.d("exceptionCaught#ex:" + e);
            super.exceptionCaught(ctx, e);
            // Marks the link as down, refreshes the status text, then queues another connect
            // attempt 3 s later.
            connected = false;
            runOnUiThread(refreshRunnable);
            scheduleConnect();
        }

        @Override
        public void messageReceived(ChannelHandlerContext ctx, MessageEvent e)
                throws Exception {
            super.messageReceived(ctx, e);
            ChannelBuffer ack = (ChannelBuffer) e.getMessage();
            // Each decoded frame is one complete reply. Any text other than exactly "WifiConfigOk"
            // is treated as a failure.
            String ackMessage = ack.toString(Charset.defaultCharset());
            logger.i("messageReceived#%s", ackMessage);
            if ("WifiConfigOk".equals(ackMessage)) {
                runOnUiThread(configSuccessRunnable);
            } else {
                runOnUiThread(configFailRunnable);
            }
        }
    }

    private void scheduleConnect() {
        // Posting through mainHandler lets onDestroy cancel a retry that has not run yet.
        mainHandler.post(connectRetryRunnable);
    }

}
