/*
 * Drives one classic Bluetooth device through a top-level state machine. Once open, it runs two
 * child state machines on its handler: one tracks the A2DP profile, and the other tracks the
 * headset profile together with an RFCOMM (SPP) data link and SCO audio requests. Public methods
 * on the outer machine only post messages to the children, which report back through BtDevice
 * callbacks such as onProfileEvent, onSppConnected and onDataReceived. Outgoing SPP bytes pass
 * from putSendingData through a shared DataRingBuffer to a writer thread, while a reader thread
 * hands incoming bytes to the device. Shutdown starts with stopAll, after which both children quit
 * and each reports BT_FSM_SUB_FSM_CLOSED; only when both have done so does the outer machine quit
 * and tell the device it is closed.
 */
package com.prinemex.jack.btmgr.classicbase;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.prinemex.jack.btmgr.common.DebugMsgStr;
import com.prinemex.jack.btmgr.common.IState;
import com.prinemex.jack.btmgr.common.State;
import com.prinemex.jack.btmgr.common.StateMachine;
import com.prinemex.jack.btmgr.util.DataRingBuffer;
import com.prinemex.jack.btmgr.util.Logger;
import com.prinemex.jack.btmgr.util.TimeoutMonitor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Top-level machine. InitState moves straight to OpenState, which owns the profile FSMs.
 * BT_FSM_STOP_MSG moves it to CloseState, which waits for both profile FSMs to quit.
 */
public class BtDevFsm extends StateMachine {
    private Logger logger = Logger.getLogger(BtDevFsm.class);

    BtDevice btDevice;
    BtHelper btHelper;

    /**
     * Outgoing SPP bytes, shared between the headset ConnectedState, which fills it, and
     * SPPWriteThread, which drains it. It is null whenever no SPP link has been set up.
     */
    private DataRingBuffer dataBuffer;
    /**
     * Profile FSMs are created in OpenState.enter and set to null by CloseState as each one
     * reports that it has quit. The forwarding methods below check for null, so calls made before
     * open or after close do nothing.
     */
    A2DPProfileFsm a2dpFsm;
    HeadsetProfileFsm headsetFsm;

    InitState initState;
    OpenState openState;
    CloseState closeState;

    /**
     * Error categories passed to BtDevice.onProfileEvent in place of a BluetoothProfile id, each
     * paired with a BtErrorCode.
     */
    public static final int A2DP_ERROR_TYPE = 1;
    public static final int SPP_ERROR_TYPE = 2;
    public static final int SCO_ERROR_TYPE = 3;
    public static final int HEADSET_ERROR_TYPE = 4;

    /**
     * Bits ORed into flags by each profile FSM's InitState. With both bits set, flags equals 1 | 2
     * = 3.
     */
    public static final int A2DP_FLAG = 1;
    public static final int HEADSET_FLAG = 1 << 1;

    // sub-FSM ids sent with BT_FSM_SUB_FSM_CLOSED
    private final int A2DP_FSM = 1;
    private final int HEADSET_FSM = 2;

    // bits of the profile FSMs that have passed their InitState
    private int flags = 0;


    /**
     * The machine is named after the device, falling back to the hardware address when getName
     * returns null. InitState is registered as the parent of OpenState and CloseState.
     */
    public BtDevFsm(BtDevice device) {
        super(device.getDevice().getName() == null ? device.getDevice().getAddress()
                : device.getDevice().getName());
        btDevice = device;
        btHelper = BtHelper.getInstance();

        initState = new InitState();
        openState = new OpenState();
        closeState = new CloseState();

        addState(initState);

        addState(openState, initState);
        addState(closeState, initState);

        setInitialState(initState);
    }

    /**
     * Afterwards, onQuitting no longer notifies the device and the profile FSMs skip their device
     * calls. A profile FSM whose InitState is entered with no device quits at once.
     */
    public void detachDevice() {
        btDevice = null;
    }

    public IState getCurState() {
        return getCurrentState();
    }

    /**
     * Reached when this machine quits, which CloseState starts after both profile FSMs have
     * closed. The device hears of it only if it is still attached.
     */
    @Override
    public void onQuitting() {
        if (null != btDevice)
            btDevice.onFsmClosed();
    }

    /**
     * disconnect all profile connections
     */
    public void disconnectAll() {
        // Each profile FSM acts on BT_FSM_DISCONNECT_MSG only in its Connecting or Connected
        // state. In the A2DP ConnectedState it also marks a reconnect to follow the drop.
        if (null != a2dpFsm) {
            a2dpFsm.sendMessage(BtFsmMsg.BT_FSM_DISCONNECT_MSG.ordinal());
        }
        if (null != headsetFsm) {
            headsetFsm.sendMessage(BtFsmMsg.BT_FSM_DISCONNECT_MSG.ordinal());
        }
    }

    /**
     * In a DisconnectedState, BT_FSM_RECONNECT_MSG is deferred and replayed in ConnectingState,
     * where it asks BtHelper to connect. In ConnectingState it reconnects directly.
     */
    public void reconnectAll() {
        if (null != a2dpFsm) {
            a2dpFsm.sendMessage(BtFsmMsg.BT_FSM_RECONNECT_MSG.ordinal());
        }
        if (null != headsetFsm) {
            headsetFsm.sendMessage(BtFsmMsg.BT_FSM_RECONNECT_MSG.ordinal());
        }
    }

    public void stopAll() {
        // Handled only by OpenState, which moves to CloseState. Leaving OpenState passes the stop
        // on to both profile FSMs.
        sendMessage(BtFsmMsg.BT_FSM_STOP_MSG.ordinal());
    }

    /**
     * The new state goes in arg1 and the previous state in arg2. The profile states read only
     * arg1.
     */
    public void headsetStateChanged(int state, int prevState) {
        if (null != headsetFsm) {
            headsetFsm.sendMessage(BtFsmMsg.BT_FSM_CONNECT_STATE_CHANGED_MSG.ordinal(), state, prevState);
        }
    }

    public void a2dpStateChanged(int state, int prevState) {
        if (null != a2dpFsm) {
            a2dpFsm.sendMessage(BtFsmMsg.BT_FSM_CONNECT_STATE_CHANGED_MSG.ordinal(), state, prevState);
        }
    }

    /**
     * arg1 is the SCO state. The headset ConnectedState treats 1 as up and 0 as down, and passes
     * every value on to onScoStateChanged.
     */
    public void scoStateChanged(int state) {
        if (null != headsetFsm) {
            headsetFsm.sendMessage(BtFsmMsg.BT_FSM_SCO_STATE_CHANGED_MSG.ordinal(), state);
        }
    }

    /**
     * Queues an SCO start command
     */
    public boolean addScoForHeadset() {
        if (null == headsetFsm || !headsetFsm.isConnected())
            return false;

        // STATE_CONNECTING_FLAG (1) is the start code in ConnectedState's SCO queue. A true return
        // means only that the request was queued; the outcome comes later through
        // onScoStateChanged or an SCO_ERROR_TYPE event.
        headsetFsm.sendMessage(BtFsmMsg.BT_FSM_SCO_ADD_MSG.ordinal(), headsetFsm.STATE_CONNECTING_FLAG);
        return true;
    }

    /**
     * Queues an SCO stop command
     */
    public boolean addScoForHeadsetAlt() {
        if (null == headsetFsm || !headsetFsm.isConnected())
            return false;

        // STATE_DISCONNECTED_FLAG (2) is the stop code. isConnected checks the headset profile
        // link, not the SPP socket.
        headsetFsm.sendMessage(BtFsmMsg.BT_FSM_SCO_ADD_MSG.ordinal(), headsetFsm.STATE_DISCONNECTED_FLAG);
        return true;
    }

    /**
     * Start socket connection for headset profile
     */
    public boolean startConnectSpp() {
        if (null == headsetFsm)
            return false;

        logger.d("startConnectSpp: connected?" + headsetFsm.isConnected());

        if (null != headsetFsm && headsetFsm.isConnected()) {
            // The request is posted 200 ms later and handled only in the headset ConnectedState. A
            // true return says only that it was posted.
            headsetFsm.sendMessageDelayed(BtFsmMsg.BT_FSM_CONNECT_SPP_MSG.ordinal(), 200);
            return true;
        }

        return false;
    }

    /**
     * Start socket disconnection
     */
    public boolean disconnectSpp() {
        // Only allowed once a socket has reached the SPP connecting stage; otherwise there is no
        // link to close and false is returned.
        if (null != headsetFsm && headsetFsm.isSppReady()) {
            headsetFsm.sendMessage(BtFsmMsg.BT_FSM_DISCONNECT_SPP_MSG.ordinal());
            return true;
        }
        return false;
    }

    /**
     * Data is dropped without notice unless sppReady is set. The first buffSize bytes are copied,
     * so the caller may reuse buff once this returns. A buffSize larger than buff.length makes
     * arraycopy throw.
     */
    public void putSendingData(byte[] buff, int buffSize) {
        if (null == headsetFsm)
            return;
        logger.d("putSendingData: buffserSize:" + buffSize + " spp connected:" + headsetFsm.isSppReady());
        if (!headsetFsm.isSppReady())
            return;
        byte[] data = new byte[buffSize];
        System.arraycopy(buff, 0, data, 0, buffSize);
        headsetFsm.sendMessage(BtFsmMsg.BT_FSM_SEND_SPP_DATA_MSG.ordinal(), buffSize, 0, data);
    }



    /**
     * Only a launching point: entering it moves straight to OpenState.
     */
    class InitState extends State {

        @Override
        public void enter() {
            logger.d("BtDevFsm enter: InitState");
            transitionTo(openState);
        }

        @Override
        public void exit() {
            logger.d("BtDevFsm exit: InitState");
        }

        @Override
        public String getName() {
            return "InitState";
        }

    }

    /**
     * Active state while the device is in use; it creates the profile FSMs on entry and stops them
     * on exit.
     */
    class OpenState extends State {

        @Override
        public void enter() {
            logger.d("BtDevFsm enter: OpenState");

            // Both profile FSMs are given this machine's handler. Each starts in its own
            // InitState, which reads the current profile state from BtHelper.
            a2dpFsm = new A2DPProfileFsm(getHandler());
            headsetFsm = new HeadsetProfileFsm(getHandler());

            a2dpFsm.start();
            headsetFsm.start();
        }

        @Override
        public void exit() {
            logger.d("BtDevFsm exit: OpenState");

            // The only transition out of OpenState leads to CloseState. On the way, each profile
            // FSM is asked to stop, and each answers with BT_FSM_SUB_FSM_CLOSED, which CloseState
            // counts.
            a2dpFsm.stopA2dp();
            headsetFsm.stopHeadset();
        }

        @Override
        public boolean processMessage(Message msg) {

            // Every message in these machines carries a BtFsmMsg ordinal in what. Negative values
            // are rejected before the values() lookup.
            if (msg.what < 0) {
                logger.e("OpenState msg what:" + msg.what);
                return false;
            }

            BtFsmMsg fsmMsg = BtFsmMsg.values()[msg.what];

            logger.d("BtDevFsm processMessage OpenState: " + fsmMsg);

            switch (fsmMsg) {
                case BT_FSM_STOP_MSG:
                    transitionTo(closeState);
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public String getName() {
            return "OpenState";
        }

    }

    /**
     * Follows the A2DP connection as BtHelper reports it and as state-change messages arrive,
     * telling the device about each state it enters.
     */
    class A2DPProfileFsm extends StateMachine {
        private static final String TAG = "JC-A2DPProfileFsm";

        InitState initState;
        ConnectingState connectingState;
        ConnectedState connectedState;
        DisconnectedState disconnectedState;

        /**
         * Set when a disconnect is requested while connected. The STATE_DISCONNECTED that follows
         * then queues a reconnect, so a requested disconnect cycles the link.
         */
        boolean connectPending = false;

        A2DPProfileFsm(Handler handler) {
            super("A2DP", handler);

            initState = new InitState();
            connectingState = new ConnectingState();
            connectedState = new ConnectedState();
            disconnectedState = new DisconnectedState();

            // Connecting, Connected and Disconnected are children of InitState. InitState is the
            // only state here with a BT_FSM_STOP_MSG case, and the children return false for
            // messages they don't handle.
            addState(initState);

            addState(connectingState, initState);
            addState(connectedState, initState);
            addState(disconnectedState, initState);

            setInitialState(initState);
        }

        void stopA2dp() {
            sendMessage(BtFsmMsg.BT_FSM_STOP_MSG.ordinal());
        }

        /**
         * Reports quitting to the outer machine with arg1 set to A2DP_FSM (1). CloseState sets
         * a2dpFsm to null when it receives this.
         */
        @Override
        public void onQuitting() {
            BtDevFsm.this.sendMessage(BtFsmMsg.BT_FSM_SUB_FSM_CLOSED.ordinal(), A2DP_FSM);
        }

        class InitState extends State {

            @Override
            public void enter() {
                logger.d("JC-A2DPProfileFsmenter: InitState");
                // btDevice is null after detachDevice. The FSM then quits at once without touching
                // the device.
                if (null == btDevice) {
                    logger.e("JC-A2DPProfileFsmbtDevice == null");
                    cleanup();
                    quit();
                } else {
                    // Seeds the state from BtHelper's current A2DP state. Any value other than
                    // connecting or connected, including disconnecting, maps to DisconnectedState.
                    int state = btHelper.getA2dpConnectionState(btDevice.getDevice());

                    if (state == BluetoothProfile.STATE_CONNECTING)
                        transitionTo(connectingState);
                    else if (state == BluetoothProfile.STATE_CONNECTED)
                        transitionTo(connectedState);
                    else
                        transitionTo(disconnectedState);

                    // Example: if the headset FSM got here first, flags is 2, so this makes it 2 |
                    // 1 = 3 and the device learns that both profiles are initialized. The first
                    // FSM to arrive sees only 1 or 2 and does nothing.
                    flags |= A2DP_FLAG;

                    if (flags == 3)
                        btDevice.onProfilesInitialized();
                }
            }

            @Override
            public void exit() {
                logger.d("JC-A2DPProfileFsmexit: InitState");
            }

            @Override
            public boolean processMessage(Message msg) {
                if (msg.what < 0) {
                    logger.e("JC-A2DPProfileFsmInitState msg what:" + msg.what);
                    return false;
                }

                BtFsmMsg fsmMsg = BtFsmMsg.values()[msg.what];

                switch (fsmMsg) {
                    // Reached from every child state, since no child handles stop. cleanup and
                    // quit end the FSM, which leads to onQuitting.
                    case BT_FSM_STOP_MSG:
                        cleanup();
                        quit();
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public String getName() {
                return "InitState";
            }
        }

        class ConnectingState extends State {
            private TimeoutMonitor timeoutMonitor;

            @Override
            public void enter() {
                logger.d("JC-A2DPProfileFsmenter: ConnectingState");
                if (null != btDevice) {
                    // doAction posts BT_FSM_RECONNECT_MSG and onTimeout posts
                    // BT_FSM_CONNECT_TIMEOUT_MSG, so both are handled by processMessage below.
                    timeoutMonitor = new TimeoutMonitor(5000, 3, 1000, null, new TimeoutMonitor.MonitorCallback() {
                        @Override
                        public void doAction(Bundle data) {
                            sendMessage(BtFsmMsg.BT_FSM_RECONNECT_MSG.ordinal());
                        }

                        @Override
                        public void onTimeout() {
                            sendMessage(BtFsmMsg.BT_FSM_CONNECT_TIMEOUT_MSG.ordinal());
                        }
                    });

                    timeoutMonitor.startMonitor();
                    // The device is told only after the monitor has started. With no device
                    // attached, no monitor is created.
                    btDevice.onProfileEvent(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTING);
                }
            }

            @Override
            public void exit() {
                logger.d("JC-A2DPProfileFsmexit: ConnectingState");

                // The monitor is disarmed on every exit. A CONNECT_TIMEOUT that still arrives in
                // another state is not handled there.
                if (null != timeoutMonitor) {
                    timeoutMonitor.stopMonitor();
                    timeoutMonitor.stopRepeat();
                    timeoutMonitor = null;
                }
            }

            @Override
            public boolean processMessage(Message msg) {
                if (msg.what < 0) {
                    logger.e("JC-A2DPProfileFsmConnectingState msg what:" + msg.what);
                    return false;
                }

                BtFsmMsg fsmMsg = BtFsmMsg.values()[msg.what];
                logger.d("JC-A2DPProfileFsmprocessMessage ConnectingState: " + fsmMsg);
                switch (fsmMsg) {
                    // Only connected and disconnected move the FSM; any other reported state keeps
                    // it waiting here.
                    case BT_FSM_CONNECT_STATE_CHANGED_MSG:
                        int state = msg.arg1;
                        logger.d("JC-A2DPProfileFsmBT_FSM_CONNECT_STATE_CHANGED_MSG: " + DebugMsgStr.valueOf(state));

                        if (state == BluetoothProfile.STATE_CONNECTED)
                            transitionTo(connectedState);
                        else if (state == BluetoothProfile.STATE_DISCONNECTED)
                            transitionTo(disconnectedState);

                        break;
                    // Posted by the monitor's doAction or by reconnectAll, or replayed from
                    // DisconnectedState. Each one asks BtHelper to connect again.
                    case BT_FSM_RECONNECT_MSG:
                        if (null != btDevice)
                            btHelper.connectA2dp(btDevice.getDevice());

                        break;
                    case BT_FSM_CONNECT_TIMEOUT_MSG:
                        // When doRepeat returns false, the device gets A2DP_ERROR_TYPE with
                        // ERR_CONNECT_TIMEOUT, the attempt is torn down and the FSM gives up in
                        // DisconnectedState. When it returns true, the FSM stays here.
                        if (!timeoutMonitor.doRepeat()) {
                            if (null != btDevice) {
                                btDevice.onProfileEvent(A2DP_ERROR_TYPE, BtErrorCode.ERR_CONNECT_TIMEOUT);
                                btHelper.disconnectA2dp(btDevice.getDevice());
                            }

                            transitionTo(disconnectedState);
                        }

                        break;

                    // Requests the disconnect and stays here until the STATE_DISCONNECTED change
                    // arrives.
                    case BT_FSM_DISCONNECT_MSG:
                        if (null != btDevice)
                            btHelper.disconnectA2dp(btDevice.getDevice());

                        break;

                    default:
                        return false;
                }

                return true;
            }

            @Override
            public String getName() {
                return "ConnectingState";
            }
        }

        class ConnectedState extends State {

            @Override
            public void enter() {
                logger.d("JC-A2DPProfileFsmenter: ConnectedState");

                if (null != btDevice)
                    btDevice.onProfileEvent(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED);
            }

            @Override
            public void exit() {
                logger.d("JC-A2DPProfileFsmexit: ConnectedState");
            }

            @Override
            public boolean processMessage(Message msg) {
                if (msg.what < 0) {
                    logger.e("JC-A2DPProfileFsmConnectedState msg what:" + msg.what);
                    return false;
                }

                BtFsmMsg fsmMsg = BtFsmMsg.values()[msg.what];
                logger.d("JC-A2DPProfileFsmprocessMessage ConnectedState: " + fsmMsg);
                switch (fsmMsg) {
                    case BT_FSM_CONNECT_STATE_CHANGED_MSG:
                        int state = msg.arg1;
                        logger.d("JC-A2DPProfileFsmBT_FSM_CONNECT_STATE_CHANGED_MSG: " + DebugMsgStr.valueOf(state));

                        // A drop that follows a requested disconnect defers BT_FSM_RECONNECT_MSG
                        // before the transition, so DisconnectedState receives it and starts a new
                        // connect. An unrequested drop just moves to DisconnectedState.
                        if (state == BluetoothProfile.STATE_DISCONNECTED) {
                            if (connectPending) {
                                deferMessage(obtainMessage(BtFsmMsg.BT_FSM_RECONNECT_MSG.ordinal()));
                                connectPending = false;
                            }

                            transitionTo(disconnectedState);
                        }

                        break;

                    case BT_FSM_DISCONNECT_MSG:
                        if (null != btDevice)
                            btHelper.disconnectA2dp(btDevice.getDevice());

                        // Marks the coming drop as requested; the STATE_DISCONNECTED case above
                        // reads this.
                        connectPending = true;
                        break;

                    default:
                        return false;
                }

                return true;
            }

            @Override
            public String getName() {
                return "ConnectedState";
            }
        }

        class DisconnectedState extends State {

            @Override
            public void enter() {
                logger.d("JC-A2DPProfileFsmenter: DisconnectedState");

                if (null != btDevice)
                    btDevice.onProfileEvent(BluetoothProfile.A2DP, BluetoothProfile.STATE_DISCONNECTED);
            }

            @Override
            public void exit() {
                logger.d("JC-A2DPProfileFsmexit: DisconnectedState");
            }

            @Override
            public boolean processMessage(Message msg) {
                if (msg.what < 0) {
                    logger.e("JC-A2DPProfileFsmDisconnectedState msg what:" + msg.what);
                    return false;
                }

                BtFsmMsg fsmMsg = BtFsmMsg.values()[msg.what];

                logger.d("JC-A2DPProfileFsmprocessMessage DisconnectedState:" + fsmMsg);
                switch (fsmMsg) {
                    case BT_FSM_CONNECT_STATE_CHANGED_MSG:
                        int state = msg.arg1;
                        logger.d("JC-A2DPProfileFsmBT_FSM_CONNECT_STATE_CHANGED_MSG: " + DebugMsgStr.valueOf(state));

                        // A connect started elsewhere is followed into ConnectedState or
                        // ConnectingState.
                        if (state == BluetoothProfile.STATE_CONNECTED)
                            transitionTo(connectedState);
                        else if (state == BluetoothProfile.STATE_CONNECTING)
                            transitionTo(connectingState);

                        break;

                    case BT_FSM_RECONNECT_MSG:
                        // Deferred rather than handled here: after the move, the same message is
                        // replayed in ConnectingState, where it calls connectA2dp.
                        deferMessage(msg);
                        transitionTo(connectingState);

                        break;

                    default:
                        return false;
                }

                return true;
            }

            @Override
            public String getName() {
                return "DisconnectedState";
            }
        }
    }

    /**
     * Follows the headset profile the same way as the A2DP FSM. While connected, it also owns the
     * SPP socket with its reader and writer threads and a queue of SCO start and stop commands.
     */
    class HeadsetProfileFsm extends StateMachine {
        private final static String TAG = "JC-HeadsetProfileFsm";

        // maximum SPP connection retries
        private static final int MAX_RETRY = 100;

        InitState initState;
        ConnectingState connectingState;
        ConnectedState connectedState;
        DisconnectedState disconnectedState;

        /**
         * Set on ConnectedState entry and cleared on its exit, so it follows the headset profile
         * link; isConnected returns it.
         */
        boolean sppConnected;
        /**
         * Set once a socket has connected and the threads are being started. It is cleared by SPP
         * disconnect, by a retry and by leaving ConnectedState, and it gates putSendingData and
         * disconnectSpp.
         */
        boolean sppReady;
        /**
         * Last known SCO link state. It is seeded from isScoOn on entry, then updated by SCO state
         * messages and by the close timeout.
         */
        boolean scoConnected;
        /**
         * Set when a disconnect is requested, so the drop that follows is not answered with a
         * reconnect.
         */
        boolean reconnectPending;
        /**
         * Counts consecutive SPP connect retries. It is reset on a successful socket connect and
         * after ERR_SPP_TRY_MAX is reported.
         */
        int retryCount;

        // for spp
        private SPPWriteThread writeThread;
        private SPPReadThread readThread;
        private boolean threadStopping;

        /**
         * FIFO of SCO commands (1 for start, 2 for stop) waiting to run. It exists only while the
         * FSM is in ConnectedState.
         */
        private LinkedList<Integer> pendingScoCommands;
        /**
         * Command now running, or 0 when idle. A new BT_FSM_SCO_EXECUTE_COMMAND_MSG is posted from
         * the add path only when this is 0.
         */
        private int scoCommand;
        /**
         * SPP thread readiness: 0x1 for the writer and 0x2 for the reader. Reaching 0x3 reports
         * SPP as connected.
         */
        private int scoStateBits;
        // SCO command codes: none, start, stop
        private final int STATE_CONNECTED_FLAG = 0;
        private final int STATE_CONNECTING_FLAG = 1;
        private final int STATE_DISCONNECTED_FLAG = 2;

        HeadsetProfileFsm(Handler handler) {
            super("HEADSET", handler);

            initState = new InitState();
            connectingState = new ConnectingState();
            connectedState = new ConnectedState();
            disconnectedState = new DisconnectedState();

            addState(initState);

            addState(connectingState, initState);
            addState(connectedState, initState);
            addState(disconnectedState, initState);

            setInitialState(initState);
        }

        /**
         * Reads through the outer headsetFsm field, which refers to this instance while it runs.
         */
        boolean isConnected() {
            return headsetFsm.sppConnected;
        }

        boolean isSppReady() {
            return sppReady;
        }

        void stopHeadset() {
            sendMessage(BtFsmMsg.BT_FSM_STOP_MSG.ordinal());
        }

        /**
         * Same handshake as the A2DP FSM, with arg1 set to HEADSET_FSM (2).
         */
        @Override
        public void onQuitting() {
            BtDevFsm.this.sendMessage(BtFsmMsg.BT_FSM_SUB_FSM_CLOSED.ordinal(), HEADSET_FSM);
        }

        class InitState extends State {

            @Override
            public void enter() {
                logger.d("enter: InitState");
                if (null == btDevice) {
                    logger.e("InitState btDevice == null");
                    cleanup();
                    quit();
                } else {
                    // Seeds the state from BtHelper's headset state, mapping values the same way
                    // as the A2DP FSM.
                    int state = btHelper.getHeadsetConnectionState(btDevice.getDevice());
                    logger.d("JC-HeadsetProfileFsmInitState: " + DebugMsgStr.valueOf(state));
                    if (state == BluetoothProfile.STATE_CONNECTED) {
                        transitionTo(connectedState);
                    } else if (state == BluetoothProfile.STATE_CONNECTING) {
                        transitionTo(connectingState);
                    } else {
                        transitionTo(disconnectedState);
                    }

                    // SPP and retry state start clear each time the FSM starts, and SCO is marked
                    // down below.
                    sppConnected = false;
                    sppReady = false;
                    retryCount = 0;

                    // Same two-bit handshake as the A2DP InitState: whichever FSM sets the second
                    // bit makes flags 3 and triggers onProfilesInitialized.
                    flags |= HEADSET_FLAG;

                    if (flags == 3)
                        btDevice.onProfilesInitialized();

                    scoConnected = false;
                }
            }

            @Override
            public void exit() {
                logger.d("exit: InitState");
            }

            @Override
            public boolean processMessage(Message msg) {
                if (msg.what < 0) {
                    logger.e("JC-HeadsetProfileFsmInitState msg.what:" + msg.what);
                    return false;
                }

                BtFsmMsg fsmMsg = BtFsmMsg.values()[msg.what];
                logger.d("processMessage InitState: " + fsmMsg);
                switch (fsmMsg) {
                    // Serves every child state, since no child handles stop; quitting leads to
                    // onQuitting and the BT_FSM_SUB_FSM_CLOSED report.
                    case BT_FSM_STOP_MSG:
                        cleanup();
                        quit();
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public String getName() {
                return "InitState";
            }
        }

        class DisconnectedState extends State {

            @Override
            public void enter() {
                logger.d("enter: DisconnectedState");
                if (null != btDevice) {
                    btDevice.onProfileEvent(BluetoothProfile.HEADSET, BluetoothProfile.STATE_DISCONNECTED);
                }
            }

            @Override
            public void exit() {
                logger.d("exit: DisconnectedState");
            }

            @Override
            public boolean processMessage(Message msg) {
                if (msg.what < 0) {
                    logger.e("JC-HeadsetProfileFsmDisconnectedState msg.what:" + msg.what);
                    return false;
                }

                BtFsmMsg fsmMsg = BtFsmMsg.values()[msg.what];
                logger.d("DisconnectedState processMessage: " + fsmMsg);
                switch (fsmMsg) {
                    case BT_FSM_CONNECT_STATE_CHANGED_MSG:
                        int state = msg.arg1;
                        logger.d("BT_FSM_CONNECT_STATE_CHANGED_MSG: " + DebugMsgStr.valueOf(state));
                        if (state == BluetoothProfile.STATE_CONNECTING)
                            transitionTo(connectingState);
                        else if (state == BluetoothProfile.STATE_CONNECTED)
                            transitionTo(connectedState);
                        break;
                    // Deferred and replayed in ConnectingState, where it calls connectHeadset.
                    // This is how the reconnect that ConnectedState queues on an unrequested drop
                    // is carried out.
                    case BT_FSM_RECONNECT_MSG:
                        deferMessage(msg);
                        transitionTo(connectingState);
                        break;
                    // A reader or writer thread may post these after the FSM has left
                    // ConnectedState. The device is still told that SPP is gone.
                    case BT_FSM_SPP_SOCKET_CLOSED_MSG:
                    case BT_FSM_SPP_READ_ERROR_MSG:
                    case BT_FSM_SPP_WRITE_ERROR_MSG:
                        if (null != btDevice)
                            btDevice.onSppDisconnected();
                        break;
                    default:
                        return false;
                }

                return true;
            }

            @Override
            public String getName() {
                return "DisconnectedState";
            }
        }

        class ConnectedState extends State {
            /**
             * Time allowed for SCO to report up after startSco, and down after stopSco, before the
             * matching timer message is posted.
             */
            private final int scoOpenTimeoutMs = 3000;
            private final int scoCloseTimeoutMs = 2000;
            private BluetoothSocket socket;
            private SPPWriteThread writeThread;
            private SPPReadThread readThread;
            /**
             * The java.util.Timer tasks only post messages, so the timeout handling still runs
             * inside processMessage. Each timer is cancelled when its SCO report arrives, or on
             * exit.
             */
            private Timer scoStartTimer, scoCloseTimer;

            @Override
            public void enter() {
                logger.d("enter: ConnectedState");

                // A fresh, empty SCO queue for each connection, with no command running.
                pendingScoCommands = new LinkedList<>();
                scoCommand = 0;

                sppConnected = true;

                if (null != btDevice) {
                    btDevice.onProfileEvent(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
                }

                // Picks up an SCO link that was already open before the profile connected.
                scoConnected = btHelper.isScoOn();
            }

            @Override
            public void exit() {
                logger.d("exit: ConnectedState");

                sppConnected = false;
                sppReady = false;

                pendingScoCommands.clear();
                pendingScoCommands = null;

                scoConnected = false;

                // Stopping a running thread closes its stream, interrupts it and joins it, so exit
                // waits here until that thread has ended.
                if (null != writeThread) {
                    writeThread.stopWriting();
                    writeThread = null;
                }

                if (null != readThread) {
                    readThread.stopReading();
                    readThread = null;
                }

                closeSocket();

                if (null != scoStartTimer) {
                    scoStartTimer.cancel();
                    scoStartTimer = null;
                }

                if (null != scoCloseTimer) {
                    scoCloseTimer.cancel();
                    scoCloseTimer = null;
                }

                // Any SCO link still on is closed along with the headset link.
                if (btHelper.isScoOn())
                    btHelper.stopSco();

                if ( null != pendingScoCommands ) {
                    pendingScoCommands.clear();
                    pendingScoCommands = null;
                }

                // The send buffer is destroyed only after the writer thread, which drains it, has
                // been stopped.
                if (null != dataBuffer) {
                    dataBuffer.destroyBuffer();
                    dataBuffer = null;
                }
            }

            @Override
            public boolean processMessage(Message msg) {
                if (msg.what < 0) {
                    logger.e("JC-HeadsetProfileFsmConnectedState msg.what:" + msg.what);
                    return false;
                }

                BtFsmMsg fsmMsg = BtFsmMsg.values()[msg.what];
                logger.d("ConnectedState processMessage: " + fsmMsg);

                switch (fsmMsg) {
                    case BT_FSM_CONNECT_STATE_CHANGED_MSG:
                        int state = msg.arg1;
                        logger.d("BT_FSM_CONNECT_STATE_CHANGED_MSG: " + DebugMsgStr.valueOf(state));
                        // A drop not requested through BT_FSM_DISCONNECT_MSG queues a reconnect
                        // ahead of the move to DisconnectedState. reconnectPending is cleared on
                        // each drop.
                        if (state == BluetoothProfile.STATE_DISCONNECTED) {
                            if (!reconnectPending) {
                                deferMessage(obtainMessage(BtFsmMsg.BT_FSM_RECONNECT_MSG.ordinal()));
                            }
                            reconnectPending = false;
                            transitionTo(disconnectedState);
                        }
                        break;
                    case BT_FSM_DISCONNECT_MSG:
                        // Without a device, the message falls through to InitState, which does not
                        // handle it either.
                        if (null == btDevice)
                            return false;

                        reconnectPending = true;
                        btHelper.disconnectHeadset(btDevice.getDevice());

                        break;
                    // Starts a fresh SPP link. Any previous threads, socket and buffer are
                    // released first, then connectSocket blocks this FSM's thread until the RFCOMM
                    // connect succeeds or fails.
                    case BT_FSM_CONNECT_SPP_MSG:
                        if (null == btDevice)
                            return false;

                        if (null != writeThread) {
                            writeThread.stopWriting();
                            writeThread = null;
                        }

                        if (null != readThread) {
                            readThread.stopReading();
                            readThread = null;
                        }

                        closeSocket();

                        if (null != dataBuffer) {
                            dataBuffer.destroyBuffer();
                            dataBuffer = null;
                        }

                        if (connectSocket(btDevice.getDevice())) {
                            // Readiness bits restart at 0 for the new pair of threads.
                            scoStateBits = 0;
                            // A new send buffer and new thread objects are created for each
                            // connection, since a Java Thread can be started only once. The
                            // threads run only after BT_FSM_SPP_CONNECTING_MSG is handled.
                            dataBuffer = new DataRingBuffer("BtDevFsm", 8912, true);
                            readThread = new SPPReadThread();
                            writeThread = new SPPWriteThread();

                            sendMessage(BtFsmMsg.BT_FSM_SPP_CONNECTING_MSG.ordinal());
                            // A successful connect ends a run of retries.
                            retryCount = 0;
                        } else
                            sendMessage(BtFsmMsg.BT_FSM_CONNECT_SPP_ERROR_MSG.ordinal());

                        break;

                    // Each thread posts its ready message as the first step of run. The two may
                    // arrive in either order, and whichever sets the second bit posts
                    // BT_FSM_SPP_CONNECTED_MSG. Example: write ready gives 0x1, then read ready
                    // gives 0x1 | 0x2 = 0x3.
                    case BT_FSM_SPP_WRITE_READY_MSG:
                        scoStateBits |= 0x1;
                        if (scoStateBits == 0x3)
                            sendMessage(BtFsmMsg.BT_FSM_SPP_CONNECTED_MSG.ordinal());

                        break;

                    case BT_FSM_SPP_READ_READY_MSG:
                        scoStateBits |= 0x2;
                        if (scoStateBits == 0x3)
                            sendMessage(BtFsmMsg.BT_FSM_SPP_CONNECTED_MSG.ordinal());

                        break;

                    // sppReady turns true here, before the threads run, so putSendingData accepts
                    // data from this point. That data waits in dataBuffer until the writer drains
                    // it.
                    case BT_FSM_SPP_CONNECTING_MSG:
                        if (null != btDevice)
                            btDevice.onSppConnecting();

                        sppReady = true;

                        if (null != writeThread) {
                            writeThread.startWriting(socket);
                        }

                        if (null != readThread) {
                            readThread.startReading(socket);
                        }

                        break;

                    // Reached only when both threads have reported ready.
                    case BT_FSM_SPP_CONNECTED_MSG:
                        if (null != btDevice)
                            btDevice.onSppConnected();

                        break;

                    // A thread could not get its socket stream. The device is told, and the link
                    // is rebuilt through retryConnect.
                    case BT_FSM_SPP_GET_INPUTSTREAM_ERROR_MSG:
                    case BT_FSM_SPP_GET_OUTPUTSTREAM_ERROR_MSG:
                        if (null != btDevice) {
                            btDevice.onSppError();
                        }

                        // With the adapter off, no retry is made, and SPP stays down until another
                        // BT_FSM_CONNECT_SPP_MSG arrives.
                        if (btHelper.getBluetoothState() == BluetoothAdapter.STATE_ON) {
                            retryConnect();
                        }

                        break;

                    // Tears down the SPP link without leaving ConnectedState, so the headset
                    // profile stays connected.
                    case BT_FSM_DISCONNECT_SPP_MSG:
                        closeSocket();

                        if (null != writeThread) {
                            writeThread.stopWriting();
                            writeThread = null;
                        }

                        if (null != readThread) {
                            readThread.stopReading();
                            readThread = null;
                        }

                        if (null != dataBuffer) {
                            dataBuffer.destroyBuffer();
                            dataBuffer = null;
                        }

                        sppReady = false;

                        break;

                    // Posted when connectSocket failed on both the secure and the insecure
                    // attempt.
                    case BT_FSM_CONNECT_SPP_ERROR_MSG:
                        if (btHelper.getBluetoothState() == BluetoothAdapter.STATE_ON) {
                            retryConnect();
                        }

                        break;

                    // The reader or writer hit an I/O error other than a closed socket, and the
                    // thread has already sent ERR_SPP_SOCKET_IO before posting this.
                    case BT_FSM_SPP_READ_ERROR_MSG:
                    case BT_FSM_SPP_WRITE_ERROR_MSG:
                        if (null != btDevice) {
                            btDevice.onSppError();
                        }

                        if (btHelper.getBluetoothState() == BluetoothAdapter.STATE_ON) {
                            retryConnect();
                        }

                        break;

                    // The socket closed under a thread. The device is told, but no retry is made.
                    case BT_FSM_SPP_SOCKET_CLOSED_MSG:
                        if (null != btDevice)
                            btDevice.onSppDisconnected();
                        break;

                    // arg1 is the byte count and obj is the copy made by putSendingData. When no
                    // buffer exists because no SPP link is set up, the data is dropped with a log
                    // line.
                    case BT_FSM_SEND_SPP_DATA_MSG:
                        DataRingBuffer dataRingBuffer = dataBuffer;
                        if (null != dataRingBuffer) {
                            try {
                                dataRingBuffer.putData((byte[]) msg.obj, 0, msg.arg1);
                            } catch (InterruptedException e) {
                                logger.e("BT_FSM_SEND_SPP_DATA_MSG error:" + e.getMessage());
                                e.printStackTrace();
                            }
                        } else
                            logger.e("dataRingBuffer is null!!!!");

                        break;

                    case BT_FSM_SCO_ADD_MSG:
                        // 1 starts SCO, 2 stops it; repeats of the last queued command are dropped
                        int scoSource = msg.arg1;
                        // 0 stands for an empty queue, so a command is always accepted onto an
                        // empty queue. Example: with the queue at [1], adding 1 is dropped and
                        // adding 2 gives [1, 2]. The check looks only at the queue, so a start may
                        // be queued while the running command is also a start.
                        int newScoCommand = 0;
                        if (!pendingScoCommands.isEmpty()) {
                            try {
                                newScoCommand = pendingScoCommands.getLast();
                            } catch (NoSuchElementException e) {
                                e.printStackTrace();
                            }
                        }

                        if (scoSource == newScoCommand)
                            break;

                        pendingScoCommands.offer(scoSource);
                        // Starts the executor only when it is idle. Otherwise, the running
                        // command's completion posts the next execute message.
                        if (scoCommand == 0)
                            sendMessage(BtFsmMsg.BT_FSM_SCO_EXECUTE_COMMAND_MSG.ordinal());

                        break;

                    // Runs one command from the head of the queue. Paths that finish a command
                    // normally set scoCommand to 0 and post this message again, which drains the
                    // queue until it is empty.
                    case BT_FSM_SCO_EXECUTE_COMMAND_MSG:
                        if (null == btDevice) {
                            scoCommand = 0;
                            break;
                        }

                        if (pendingScoCommands.isEmpty()) {
                            scoCommand = 0;
                            break;
                        }

                        scoCommand = pendingScoCommands.poll();
                        logger.d("BT_FSM_SCO_EXECUTE_COMMAND_MSG: " + scoCommand);
                        logger.d("BT_FSM_SCO_EXECUTE_COMMAND_MSG: isScoOn:" + btHelper.isScoOn() + " isScoConnected:" + scoConnected);
                        if (scoCommand == 1) {
                            // A start completes at once when BtHelper shows SCO on and the last
                            // report showed it connected.
                            if (btHelper.isScoOn() && scoConnected) {
                                // SCO is already connected
                                scoCommand = 0;
                                sendMessage(BtFsmMsg.BT_FSM_SCO_EXECUTE_COMMAND_MSG.ordinal());
                                break;
                            }
                            // The outcome comes later: an SCO state report of 1 completes the
                            // command, while the start timer posts BT_FSM_SCO_EXECUTE_TIMEOUT_MSG
                            // after scoOpenTimeoutMs if that report never comes.
                            btHelper.startSco(0);

                            // Any earlier timer is cancelled before it is replaced, so only one
                            // start timeout is pending.
                            if (null != scoStartTimer) {
                                scoStartTimer.cancel();
                            }

                            scoStartTimer = new Timer();
                            scoStartTimer.schedule(
                                    new TimerTask() {
                                        @Override
                                        public void run() {
                                            sendMessage(BtFsmMsg.BT_FSM_SCO_EXECUTE_TIMEOUT_MSG.ordinal());
                                        }
                                    }, scoOpenTimeoutMs);

                        } else {
                            // Stop command: if neither BtHelper nor the last report shows SCO up,
                            // there is nothing to stop and the next command runs.
                            if (!btHelper.isScoOn() && !scoConnected) {
                                // No open sco ongoing
                                scoCommand = 0;
                                sendMessage(BtFsmMsg.BT_FSM_SCO_EXECUTE_COMMAND_MSG.ordinal());
                                break;
                            }
                            // Waits for an SCO state report of 0, or for the close timer after
                            // scoCloseTimeoutMs, which treats SCO as down.
                            btHelper.stopSco();

                            if (null != scoCloseTimer) {
                                scoCloseTimer.cancel();
                            }

                            scoCloseTimer = new Timer();
                            scoCloseTimer.schedule(
                                    new TimerTask() {
                                        @Override
                                        public void run() {
                                            sendMessage(BtFsmMsg.BT_FSM_SCO_EXECUTE_CLOSE_TIMEOUT_MSG.ordinal());
                                        }
                                    }, scoCloseTimeoutMs);
                        }
                        break;

                    // The start timed out. SCO is stopped, the device gets SCO_ERROR_TYPE with
                    // ERR_SCO_OPEN_TIMEOUT, and the whole queue is discarded, leaving the executor
                    // idle until the next BT_FSM_SCO_ADD_MSG.
                    case BT_FSM_SCO_EXECUTE_TIMEOUT_MSG:
                        if (null != scoStartTimer) {
                            scoStartTimer.cancel();
                            scoStartTimer = null;
                        }

                        btHelper.stopSco();
                        if (null != btDevice) {
                            btDevice.onProfileEvent( SCO_ERROR_TYPE, BtErrorCode.ERR_SCO_OPEN_TIMEOUT);
                        }

                        scoCommand = 0;
                        pendingScoCommands.clear();
                        break;

                    // The stop was not confirmed in time, so SCO is treated as down and the next
                    // queued command runs.
                    case BT_FSM_SCO_EXECUTE_CLOSE_TIMEOUT_MSG:
                        scoConnected = false;
                        scoCommand = 0;
                        sendMessage(BtFsmMsg.BT_FSM_SCO_EXECUTE_COMMAND_MSG.ordinal());
                        return false;

                    // Reports come from scoStateChanged. The device is told first, and the running
                    // command decides what follows.
                    case BT_FSM_SCO_STATE_CHANGED_MSG:
                        int scoState = msg.arg1;
                        if (null == btDevice)
                            return false;

                        btDevice.onScoStateChanged(scoState);
                        // SCO came up, so the start timer is cancelled. If a stop is the running
                        // command, SCO is stopped again and the command stays in progress until a
                        // 0 report or the close timer; otherwise the command is done and the next
                        // one runs.
                        if (scoState == 1) {
                            scoConnected = true;
                            if (null != scoStartTimer) {
                                scoStartTimer.cancel();
                                scoStartTimer = null;
                            }

                            if (scoCommand == 2) {
                                btHelper.stopSco();
                                return true;
                            }

                            scoCommand = 0;
                            sendMessage(BtFsmMsg.BT_FSM_SCO_EXECUTE_COMMAND_MSG.ordinal());
                        } else if (scoState == 0) {
                            scoConnected = false;
                            if (null != scoCloseTimer) {
                                scoCloseTimer.cancel();
                                scoCloseTimer = null;
                            }

                            if (scoCommand == 1) {
                                btHelper.startSco(0);

                                if (null != scoStartTimer) {
                                    scoStartTimer.cancel();
                                }

                                scoStartTimer = new Timer();
                                scoStartTimer.schedule(
                                        new TimerTask() {
                                            @Override
                                            public void run() {
                                                sendMessage(BtFsmMsg.BT_FSM_SCO_EXECUTE_TIMEOUT_MSG.ordinal());
                                            }
                                        }, scoOpenTimeoutMs);
                            } else {
                                scoCommand = 0;
                                sendMessage(BtFsmMsg.BT_FSM_SCO_EXECUTE_COMMAND_MSG.ordinal());
                            }
                        }

                        break;

                    default:
                        return false;
                }

                return true;
            }

            @Override
            public String getName() {
                return "ConnectedState";
            }

            /**
             * Each retry releases the threads, socket and buffer and immediately posts
             * BT_FSM_CONNECT_SPP_MSG. Example: over 100 failed attempts, retryCount climbs from 0
             * to 100; the 101st failure finds it at 100, reports ERR_SPP_TRY_MAX and resets it to
             * 0 without retrying.
             */
            private void retryConnect() {
                if (retryCount < MAX_RETRY) {
                    sppReady = false;

                    if (null != writeThread) {
                        writeThread.stopWriting();
                        writeThread = null;
                    }

                    if (null != readThread) {
                        readThread.stopReading();
                        readThread = null;
                    }

                    closeSocket();

                    if (null != dataBuffer) {
                        dataBuffer.destroyBuffer();
                        dataBuffer = null;
                    }

                    sendMessage(BtFsmMsg.BT_FSM_CONNECT_SPP_MSG.ordinal());
                    retryCount++;
                } else {
                    if (null != btDevice)
                        btDevice.onProfileEvent(SPP_ERROR_TYPE, BtErrorCode.ERR_SPP_TRY_MAX);
                    retryCount = 0;
                }
            }

            /**
             * The two streams and the socket are closed in separate try blocks that ignore
             * failures, so an error on one still lets the others close; socket is set to null
             * after all three attempts. Does nothing when no socket is open.
             */
            private void closeSocket() {
                BluetoothSocket btSocket = socket;
                if (btSocket == null) {
                    return;
                }

                try {
                    final InputStream is = btSocket.getInputStream();

                    if (null != is)
                        is.close();
                } catch (IOException | NullPointerException e) {
                }

                try {
                    final OutputStream os = btSocket.getOutputStream();

                    if (null != os)
                        os.close();
                } catch (IOException | NullPointerException e) {
                }

                try {
                    btSocket.close();
                } catch (Exception e) {
                }

                socket = null;
            }

            /**
             * Cancels discovery, then opens an RFCOMM socket to the device's service UUID, first
             * secure and then, on IOException, insecure. socket.connect blocks the calling FSM
             * thread. Returns true with socket set on success, and false after both attempts fail.
             */
            private boolean connectSocket(BluetoothDevice device) {
                if (null == btDevice) {
                    return false;
                }

                try {
                    btHelper.cancelDiscovery();

                    socket = device.createRfcommSocketToServiceRecord(btDevice.getServiceUuid());
                    socket.connect();

                    return true;
                } catch (IOException e) {
                    try {
                        e.printStackTrace();
                        closeSocket();
                        socket = device.createInsecureRfcommSocketToServiceRecord(btDevice.getServiceUuid());
                        socket.connect();

                        return true;
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        logger.e("connect socket err!!!!!!!!!!!!!");
                        // closeSocket already cleared the first socket, so socket is null here
                        // only when the insecure socket could not be created; in that case no
                        // error event is sent.
                        if ( null != socket ) {
                            btDevice.onProfileEvent(SPP_ERROR_TYPE, BtErrorCode.ERR_SPP_SOCKET_OPEN);
                            closeSocket();
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Same connect-retry pattern as the A2DP ConnectingState, except that a requested
         * disconnect also disarms the monitor.
         */
        class ConnectingState extends State {
            private TimeoutMonitor timeoutMonitor;

            @Override
            public void enter() {
                logger.d("enter: ConnectingState");

                if (btDevice != null) {
                    // doAction posts BT_FSM_RECONNECT_MSG and onTimeout posts
                    // BT_FSM_CONNECT_TIMEOUT_MSG, so both are handled by processMessage below.
                    timeoutMonitor = new TimeoutMonitor(5000, 6, 1000, null, new TimeoutMonitor.MonitorCallback() {
                        @Override
                        public void doAction(Bundle data) {
                            sendMessage(BtFsmMsg.BT_FSM_RECONNECT_MSG.ordinal());
                        }

                        @Override
                        public void onTimeout() {
                            sendMessage(BtFsmMsg.BT_FSM_CONNECT_TIMEOUT_MSG.ordinal());
                        }
                    });

                    timeoutMonitor.startMonitor();

                    btDevice.onProfileEvent(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTING);
                }
            }

            @Override
            public void exit() {
                logger.d("exit: ConnectingState");

                if (timeoutMonitor != null) {
                    timeoutMonitor.stopMonitor();
                    timeoutMonitor.stopRepeat();
                    timeoutMonitor = null;
                }
            }

            @Override
            public boolean processMessage(Message msg) {
                if (msg.what < 0) {
                    logger.e("JC-HeadsetProfileFsmConnectingState msg.what:" + msg.what);
                    return false;
                }

                BtFsmMsg fsmMsg = BtFsmMsg.values()[msg.what];
                logger.d("processMessage ConnectingState: " + fsmMsg);
                switch (fsmMsg) {
                    case BT_FSM_CONNECT_STATE_CHANGED_MSG:
                        int state = msg.arg1;
                        logger.d("BT_FSM_CONNECT_STATE_CHANGED_MSG: " + DebugMsgStr.valueOf(state));
                        if (state == BluetoothProfile.STATE_CONNECTED)
                            transitionTo(connectedState);
                        else if (state == BluetoothProfile.STATE_DISCONNECTED)
                            transitionTo(disconnectedState);
                        break;

                    case BT_FSM_RECONNECT_MSG:
                        if (null != btDevice) {
                            btHelper.connectHeadset(btDevice.getDevice());
                        }
                        break;
                    case BT_FSM_CONNECT_TIMEOUT_MSG:
                        // When doRepeat returns false, the device gets HEADSET_ERROR_TYPE with
                        // ERR_CONNECT_TIMEOUT, the pending connect is cancelled and the FSM moves
                        // to DisconnectedState. When it returns true, the FSM stays here.
                        if (!timeoutMonitor.doRepeat()) {
                            if (null != btDevice) {
                                btDevice.onProfileEvent(HEADSET_ERROR_TYPE, BtErrorCode.ERR_CONNECT_TIMEOUT);
                                btHelper.disconnectHeadset(btDevice.getDevice());
                            }
                            transitionTo(disconnectedState);
                        }
                        break;
                    case BT_FSM_DISCONNECT_MSG:
                        // The monitor is stopped before disconnecting, and timeoutMonitor is then
                        // null, so exit skips it. The FSM stays here until the STATE_DISCONNECTED
                        // change.
                        if (timeoutMonitor != null) {
                            timeoutMonitor.stopMonitor();
                            timeoutMonitor.stopRepeat();
                            timeoutMonitor = null;
                        }

                        if (null != btDevice)
                            btHelper.disconnectHeadset(btDevice.getDevice());
                        break;
                    default:
                        return false;
                }

                return true;
            }

            @Override
            public String getName() {
                return "ConnectingState";
            }
        }

        /**
         * Single-use reader: one is created per connection, started by startReading and stopped by
         * stopReading.
         */
        private class SPPReadThread extends Thread {
            private boolean running;
            private InputStream inputStream;
            private byte[] buffer;
            private int bufferSize;

            SPPReadThread() {
                super.setName("SPPREAD");
            }

            /**
             * Does nothing when already running or when the socket or device is missing. The
             * buffer is sized by btDevice.getBufferSize(). If the input stream can't be obtained,
             * the device gets ERR_SPP_SOCKET_IO and the FSM gets a message that starts a retry.
             */
            void startReading(BluetoothSocket btSocket) {
                if (running
                        || (btSocket == null)
                        || (btDevice == null)) {
                    return;
                }

                try {
                    this.inputStream = btSocket.getInputStream();
                    bufferSize = btDevice.getBufferSize();
                    buffer = new byte[bufferSize];
                    running = true;
                    threadStopping = false;
                    start();
                } catch (IOException e) {
                    e.printStackTrace();
                    btDevice.onProfileEvent(SPP_ERROR_TYPE, BtErrorCode.ERR_SPP_SOCKET_IO);
                    sendMessage(BtFsmMsg.BT_FSM_SPP_GET_INPUTSTREAM_ERROR_MSG.ordinal());
                }
            }

            /**
             * Closing the stream ends a read in progress, then interrupt and join wait for run to
             * exit, so the caller blocks until it has. A second call, or a call on a thread never
             * started, does nothing.
             */
            void stopReading() {
                if (running) {
                    running = false;
                    threadStopping = true;

                    if (null != inputStream) {
                        try {
                            inputStream.close();
                            inputStream = null;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    interrupt();

                    try {
                        join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    buffer = null;
                }
            }

            @Override
            public void run() {
                int length;

                // Reports readiness so that ConnectedState can combine it with the writer's.
                sendMessage(BtFsmMsg.BT_FSM_SPP_READ_READY_MSG.ordinal());

                while (running) {
                    try {
                        length = inputStream.read(buffer, 0, bufferSize);

                        // Data read after a stop has begun is discarded.
                        if (!running || isInterrupted())
                            break;

                        if (length > 0) {
                            // buffer is reused on the next read, and only the first length bytes
                            // are valid for this call.
                            if (null != btDevice)
                                btDevice.onDataReceived(buffer, length);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        logger.e("read thread err!!!!! " + e.getMessage());
                        // A null message, or one containing "bt socket closed", counts as the
                        // socket closing and posts BT_FSM_SPP_SOCKET_CLOSED_MSG, which does not
                        // retry. Any other error is reported and posts BT_FSM_SPP_READ_ERROR_MSG,
                        // which retries. Closing the stream from stopReading also lands here, and
                        // the loop ends either way.
                        if (e.getMessage() == null || e.getMessage().contains("bt socket closed"))
                            sendMessage(BtFsmMsg.BT_FSM_SPP_SOCKET_CLOSED_MSG.ordinal());
                        else {
                            if (null != btDevice)
                                btDevice.onProfileEvent(SPP_ERROR_TYPE, BtErrorCode.ERR_SPP_SOCKET_IO);
                            sendMessage(BtFsmMsg.BT_FSM_SPP_READ_ERROR_MSG.ordinal());
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Drains dataBuffer onto the socket's output stream in chunks of up to getBufferSize()
         * bytes.
         */
        private class SPPWriteThread extends Thread {
            private boolean running;
            private OutputStream outputStream;
            private byte[] buffer;
            private int bufferSize;

            /**
             * Same guards and setup as startReading. A failure to get the output stream posts
             * BT_FSM_SPP_GET_OUTPUTSTREAM_ERROR_MSG, which starts a retry.
             */
            void startWriting(BluetoothSocket btSocket) {
                if (running
                        || (btSocket == null)
                        || (btDevice == null)) {
                    return;
                }
                try {
                    this.outputStream = btSocket.getOutputStream();
                    bufferSize = btDevice.getBufferSize();
                    buffer = new byte[bufferSize];
                    running = true;
                    threadStopping = false;
                    start();
                } catch (IOException e) {
                    e.printStackTrace();
                    btDevice.onProfileEvent(SPP_ERROR_TYPE, BtErrorCode.ERR_SPP_SOCKET_IO);
                    sendMessage(BtFsmMsg.BT_FSM_SPP_GET_OUTPUTSTREAM_ERROR_MSG.ordinal());
                }
            }

            /**
             * Same shutdown sequence as stopReading: close the stream, interrupt, join and drop
             * the buffer.
             */
            void stopWriting() {
                if (running) {
                    running = false;
                    threadStopping = true;

                    if (null != outputStream) {
                        try {
                            outputStream.close();
                            outputStream = null;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    interrupt();

                    try {
                        join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    buffer = null;
                }
            }

            @Override
            public void run() {
                // The writer's readiness report, which sets bit 0x1 of scoStateBits.
                sendMessage(BtFsmMsg.BT_FSM_SPP_WRITE_READY_MSG.ordinal());
                while (running) {
                    try {
                        // Takes up to bufferSize bytes from the shared ring buffer, then writes
                        // and flushes them when the count is positive. Data taken after a stop has
                        // begun is not written.
                        int length = dataBuffer.getData(buffer, 0, bufferSize);
                        if (!running || isInterrupted())
                            break;

                        if (length > 0) {
                            outputStream.write(buffer, 0, length);
                            outputStream.flush();
                        }
                    } catch (IOException | InterruptedException e) {
                        // An InterruptedException ends the loop without posting anything. An
                        // IOException posts socket-closed or write-error, using the same message
                        // test as the reader.
                        e.printStackTrace();
                        running = false;
                        if (e.getMessage() != null)
                            logger.e("write thread err!!!! " + e.getMessage());
                        else
                            logger.e("Write Thread Err!!!!");

                        if (e instanceof IOException) {
                            if (e.getMessage() == null || e.getMessage().contains("bt socket closed"))
                                sendMessage(BtFsmMsg.BT_FSM_SPP_SOCKET_CLOSED_MSG.ordinal());
                            else {
                                if (null != btDevice)
                                    btDevice.onProfileEvent(SPP_ERROR_TYPE, BtErrorCode.ERR_SPP_SOCKET_IO);
                                sendMessage(BtFsmMsg.BT_FSM_SPP_WRITE_ERROR_MSG.ordinal());
                            }
                        }
                        break;
                    } catch (Exception e) {
                        // Any other exception is logged, and the loop goes on to the next chunk.
                        e.printStackTrace();
                        logger.d("got another exception " + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Final state: it waits for both profile FSMs to report that they have quit, then quits this
     * machine.
     */
    class CloseState extends State {

        @Override
        public void enter() {
            logger.d("enter: CloseState");
        }

        @Override
        public void exit() {
            logger.d("exit: CloseState");
        }

        @Override
        public boolean processMessage(Message msg) {
            if (msg.what < 0) {
                logger.e("CloseState msg what:" + msg.what);
                return false;
            }

            BtFsmMsg fsmMsg = BtFsmMsg.values()[msg.what];
            switch (fsmMsg) {
                case BT_FSM_SUB_FSM_CLOSED: {
                    int type = msg.arg1;

                    // arg1 says which FSM closed, and its reference is dropped so the forwarding
                    // methods stop using it. Example: A2DP reports first, so a2dpFsm becomes null
                    // while headsetFsm is still set and nothing else happens; when HEADSET_FSM
                    // arrives both are null, so cleanup and quit run, leading to onQuitting.
                    if (type == A2DP_FSM) {
                        a2dpFsm = null;
                    } else if (type == HEADSET_FSM) {
                        headsetFsm = null;
                    }

                    if ((a2dpFsm == null) && (headsetFsm == null)) {
                        cleanup();
                        quit();
                    }

                    return true;
                }
                default:
                    return false;
            }
        }

        @Override
        public String getName() {
            return "CloseState";
        }
    }
}
