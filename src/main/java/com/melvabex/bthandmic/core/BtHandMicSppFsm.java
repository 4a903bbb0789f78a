/*
 * Runs the connection life cycle of a Bluetooth hand microphone as a state machine. One SppState
 * is registered, and it maps six integer sub-states (stop, Bluetooth off, Bluetooth on, device
 * connected, SPP connecting, SPP connected) to handlers that switch on SppEvent values. connectSpp
 * and disconnectSpp check the adapter and the device's link, pick the next sub-state, and ask the
 * shared BtController to start SPP, start a device connect or stop the microphone. The SPP
 * handlers also report link changes back through onSppConnected and onSppDisconnected. A sub-state
 * ignores any event its switch does not list.
 */
package com.melvabex.bthandmic.core;

import android.bluetooth.BluetoothAdapter;

public class BtHandMicSppFsm extends BaseFsm {
    Logger logger = Logger.getLogger(BtHandMicSppFsm.class);
    /**
     * Set once by the constructor and must not be null, since every handler and both helpers call
     * it without a check.
     */
    BtController btController = null;

    public BtHandMicSppFsm(BtController controller) {
        btController = controller;
        // The only state object; its name is the class name of SppState.
        addState(new SppState(SppState.class.getName()));
    }

    /**
     * Inputs to the machine; which of them a sub-state reacts to is fixed by that sub-state's
     * switch.
     */
    public enum SppEvent {
        NONE,
        HANDMIC_START,
        HANDMIC_STOP,
        TIMER,
        BT_SCAN,
        BT_ON,
        BT_OFF,
        BT_EXCEPTION,
        BT_SYSTEM_EXCEPTION,
        BT_CONNECTED,
        BT_DISCONNECTED,
        SPP_CONNECTED,
        SPP_DISCONNECTED,
    }

    class SppState extends BaseFsm.State {

        public SppState(String str) {
            super(str);
            // The handler fields are declared further down, but instance field initializers run
            // before this constructor body, so none of them is null when it is registered here.
            addHandler(stateStop, handMicStopHandler);
            addHandler(stateBtOff, btOffHandler);
            addHandler(stateBtOn, btOnHandler);
            addHandler(stateBtConnected, btConnectedHandler);
            addHandler(stateSppConnecting, sppConnectingHandler);
            addHandler(stateSppConnected, sppConnectedHandler);
        }

        @Override
        protected boolean acceptsEvent(Object event) {
            // Every handler casts its event to SppEvent without checking, so it relies on only
            // SppEvent values getting through this filter.
            return event instanceof SppEvent;
        }

        /**
         * Moves to the furthest step reachable right now. If the device is not linked and the
         * adapter is off, the result is Bluetooth off. If the adapter is on, the result is
         * Bluetooth on; it then becomes device connected if the device reports it is ready, or
         * else a device connect is started. If the device is already linked, the result is SPP
         * connecting and SPP is started. Any exception is only logged, so a sub-state set before
         * the throw is kept.
         */
        final void connectSpp() {
            try {
                if (!btController.getMicDevice().isConnected()) {
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        changeState(stateBtOn);
                        logger.debug("connectSpp device not connect setState SPPSTATE_BT_ON");
                        if (btController.getMicDevice().isReadyToConnect()){
                            changeState(stateBtConnected);
                        }else {
                            // The sub-state stays Bluetooth on; a later BT_CONNECTED event leads
                            // btOnHandler back into this method.
                            btController.getMicDevice().startConnect();
                        }
                    } else {
                        changeState(stateBtOff);
                        logger.debug("connectSpp device not connect setState SPPSTATE_BT_OFF");
                    }
                } else {
                    logger.debug("connectSpp device connect setState SPPSTATE_SPP_CONNECTING");
                    // Set before SPP starts, so the SPP result events are handled by
                    // sppConnectingHandler.
                    changeState(stateSppConnecting);
                    btController.startSpp();
                }
            } catch(Exception e) {
                logger.error("connectSpp error");
            }
        }

        /**
         * Stops the microphone first, then falls back to the sub-state that matches the current
         * link. If the device is still connected the result is device connected; otherwise it is
         * Bluetooth on or off, by the adapter. Unlike connectSpp it has no try block, so
         * exceptions reach the caller.
         */
        final void disconnectSpp() {
            logger.debug("disconnectSpp setState SPPSTATE_HANDMIC_STOP");
            btController.stopHandMic();
            if (!btController.getMicDevice().isConnected()) {
                if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    changeState(stateBtOn);
                    logger.debug("connectSpp device not connect setState SPPSTATE_BT_ON");
                } else {
                    changeState(stateBtOff);
                    logger.debug("connectSpp device not connect setState SPPSTATE_BT_OFF");
                }
            } else {
                logger.debug("disconnectSpp device connect setState SPPSTATE_SPP_CONNECTING");
                changeState(stateBtConnected);
            }
        }

        /**
         * Sub-state keys passed to addHandler and changeState; each value must stay distinct.
         */
        private final static int stateStop = 0;
        private final static int stateBtOff = 1;
        private final static int stateBtOn = 2;
        private final static int stateBtConnected = 3;
        private final static int stateSppConnecting = 4;
        private final static int stateSppConnected = 5;

        private Handler handMicStopHandler = new Handler() {
            @Override
            public void onEvent(Object event) {
                SppEvent sppEvent = (SppEvent) event;
                logger.debug("handMicStopEventHandler sppEvent " + sppEvent.name());
                switch (sppEvent) {
                    case HANDMIC_START:
                        connectSpp();
                        break;
                    default:
                        break;
                }
            }
        };

        private Handler btOffHandler = new Handler() {
            @Override
            public void onEvent(Object event) {
                SppEvent sppEvent = (SppEvent) event;
                logger.debug("btOffEventHandler sppEvent " + sppEvent.name());
                switch (sppEvent) {
                    case BT_ON:
                        // The sub-state changes before the connect starts, so a BT_CONNECTED from
                        // that connect is handled by btOnHandler.
                        changeState(stateBtOn);
                        btController.getMicDevice().startConnect();
                        break;
                    case BT_CONNECTED:
                        connectSpp();
                        break;
                    case HANDMIC_STOP:
                        changeState(stateStop);
                        break;
                    default:
                        break;
                }
            }
        };

        private Handler btOnHandler = new Handler() {
            @Override
            public void onEvent(Object event) {
                SppEvent sppEvent = (SppEvent) event;
                logger.debug("btOnEventHandler sppEvent " + sppEvent.name());
                switch (sppEvent) {
                    case BT_CONNECTED:
                        connectSpp();
                        break;
                    case HANDMIC_STOP:
                        changeState(stateStop);
                        break;
                    case BT_OFF:
                        changeState(stateBtOff);
                        break;
                    case BT_SCAN:
                        // BT_SCAN only restarts the device connect; the sub-state stays Bluetooth
                        // on.
                        btController.getMicDevice().startConnect();
                        break;
                    default:
                        break;
                }
            }
        };

        private Handler btConnectedHandler = new Handler() {
            @Override
            public void onEvent(Object event) {
                SppEvent sppEvent = (SppEvent) event;
                logger.debug("btConnectedEventHandler sppEvent " + sppEvent.name());
                switch (sppEvent) {
                    case HANDMIC_STOP:
                        changeState(stateStop);
                        break;
                    case BT_OFF:
                        changeState(stateBtOff);
                        break;
                    case BT_DISCONNECTED:
                        changeState(stateBtOn);
                        break;
                    case TIMER:
                        // TIMER retries the whole connect path, which moves to SPP connecting once
                        // the device reports a link.
                        connectSpp();
                        break;
                    default:
                        break;
                }
            }
        };

        private Handler sppConnectingHandler = new Handler() {
            @Override
            public void onEvent(Object event) {
                SppEvent sppEvent = (SppEvent) event;
                logger.debug("sppConnectingEventHandler sppEvent " + sppEvent.name());
                switch (sppEvent) {
                    case HANDMIC_STOP:
                        // disconnectSpp sets a fallback sub-state, and the next line replaces it
                        // with stop.
                        disconnectSpp();
                        changeState(stateStop);
                        break;
                    case SPP_DISCONNECTED:
                    case BT_EXCEPTION:
                    case TIMER:
                        // These three events retry through connectSpp, which re-checks the link
                        // and either restarts SPP or drops back to an earlier sub-state.
                        connectSpp();
                        break;
                    case BT_OFF:
                    case BT_DISCONNECTED:
                        disconnectSpp();
                        break;
                    case BT_SYSTEM_EXCEPTION:
                        // Handled by the device object; the sub-state does not change.
                        btController.getMicDevice().handleSystemException();
                        break;
                    case SPP_CONNECTED:
                        // The sub-state becomes connected before the controller is told, so any
                        // events raised from onSppConnected go to sppConnectedHandler.
                        changeState(stateSppConnected);
                        btController.onSppConnected();
                        break;
                    default:
                        break;
                }
            }
        };

        private Handler sppConnectedHandler = new Handler() {
            @Override
            public void onEvent(Object event) {
                SppEvent sppEvent = (SppEvent) event;
                logger.debug("sppConnectedEventHandler sppEvent " + sppEvent.name());
                switch (sppEvent) {
                    case HANDMIC_STOP:
                        // The order is: stop the microphone and pick a fallback sub-state, report
                        // the lost SPP link, then force stop.
                        disconnectSpp();
                        btController.onSppDisconnected();
                        changeState(stateStop);
                        break;
                    case SPP_DISCONNECTED:
                    case BT_EXCEPTION:
                        // The link loss is reported before the reconnect attempt, and that attempt
                        // may move back to SPP connecting.
                        btController.onSppDisconnected();
                        connectSpp();
                        break;
                    case BT_OFF:
                    case BT_DISCONNECTED:
                        disconnectSpp();
                        btController.onSppDisconnected();
                        break;
                    default:
                        break;
                }
            }
        };
    }
}
