/*
 * Runs a four-position SCO audio cycle keyed on the SPP link, using one ScoState whose integer id
 * picks the handler for each ScoEvent. From DISCONNECTED, SPP_CONNECTED moves to SPP_CONNECTED. A
 * PTT press there enters SCO_CONNECTING if the host's PTT is locked or its SCO object is ready;
 * otherwise it calls requestSco and stays put. Reaching SCO_CONNECTED starts the speaker and then
 * the mic. Unlike the headset machine, this file never calls resetPtt, and SCO loss or burst
 * events call requestSco again instead.
 */
package com.melvabex.bthandmic.core;

public class BtHandMicScoFsm extends StateMachine {
    Logger log = Logger.forClass(BtHandMicScoFsm.class);
    BtHandMicHost host = null;

    public BtHandMicScoFsm(BtHandMicHost host) {
        super();
        this.host = host;
        addState(new ScoState(ScoState.class.getName()));
    }

    /**
     * As in the headset machine, SCO_CONNECTING counts as active, and a missing ScoState gives
     * false.
     */
    public boolean isScoActive(){
        ScoState state = currentState();
        return state != null && (ScoState.SCO_CONNECTED == state.getId() || ScoState.SCO_CONNECTING == state.getId());
    }

    /**
     * Returns the first ScoState found in getStates(), or null; the constructor adds one.
     */
    private ScoState currentState(){
        ScoState ret = null;
        for(State state : getStates()){
            if(state instanceof ScoState){
                ret = (ScoState)state;
                break;
            }
        }
        return ret;
    }

    /**
     * BURST_IDLE and BURST_LISTEN change anything only while in SCO_CONNECTING, where they restart
     * the SCO request.
     */
    public enum ScoEvent {
        NONE,
        SPP_DISCONNECTED,
        SPP_CONNECTED,
        PTT_PRESSED,
        PTT_RELEASE,
        BURST_IDLE,
        BURST_LISTEN,
        SCO_CONNECTING,
        SCO_CONNECTED,
        SCO_DISCONNECTED
    }

    class ScoState extends State {
        /**
         * Handler keys and getId() values; id 1 here plays the role that BT_CONNECTED plays in the
         * headset machine.
         */
        private static final int DISCONNECTED = 0;
        private static final int SPP_CONNECTED = 1;
        private static final int SCO_CONNECTING = 2;
        private static final int SCO_CONNECTED = 3;

        public ScoState(String name) {
            super(name);
            addHandler(DISCONNECTED, disconnectedHandler);
            addHandler(SPP_CONNECTED, connectedHandler);
            addHandler(SCO_CONNECTING, scoConnectingHandler);
            addHandler(SCO_CONNECTED, scoConnectedHandler);

        }

        /**
         * Filters dispatch to ScoEvent instances, and each handler's cast relies on this check.
         */
        @Override
        protected boolean accepts(Object event){
            return event instanceof ScoEvent;
        }

        private Handler disconnectedHandler = new Handler(){
            @Override
            public void onEvent(final Object event){
                ScoEvent cmd = (ScoEvent) event;
                log.debug("sppDisconnectedEventHandler ScoEvent " + cmd.name());
                // Only SPP_CONNECTED is handled; with no default, every other event, PTT_RELEASE
                // included, passes without effect.
                switch (cmd){
                    case SPP_CONNECTED:
                        log.debug("setState SCOSTATE_SPP_CONNECTED");
                        setState(SPP_CONNECTED);
                        break;
                }
            }
        };

        private Handler connectedHandler = new Handler(){
            @Override
            public void onEvent(final Object event){
                ScoEvent cmd = (ScoEvent) event;
                log.debug("sppConnectedEventHandler ScoEvent " + cmd.name());
                switch (cmd){
                    case SPP_DISCONNECTED:
                        log.debug("setState SCOSTATE_SPP_DISCONNECTED");
                        setState(DISCONNECTED);
                        break;
                    case PTT_PRESSED:
                        // A locked PTT skips the readiness check. Locked and not ready gives
                        // SCO_CONNECTING; unlocked and ready gives SCO_CONNECTING; unlocked and
                        // not ready calls requestSco and stays in SPP_CONNECTED.
                        if (!host.isPttLocked()) {
                            if(host.getSco().isReady()){
                                setState(SCO_CONNECTING);
                                log.debug("setState SCOSTATE_SCO_CONNECTING");
                            }else{
                                // The state is left at SPP_CONNECTED, so within these handlers
                                // another PTT_PRESSED is needed to reach SCO_CONNECTING.
                                host.requestSco();
                            }
                        }else{
                            setState(SCO_CONNECTING);
                            log.debug("setState SCOSTATE_SCO_CONNECTING");
                        }
                        break;
                }
            }
        };

        private Handler scoConnectingHandler = new Handler(){
            @Override
            public void onEvent(final Object event){
                ScoEvent cmd = (ScoEvent) event;
                log.debug("scoConnectingEventHandler ScoEvent " + cmd.name());
                switch (cmd){
                    case SPP_DISCONNECTED:
                        log.debug("setState SCOSTATE_SPP_DISCONNECTED");
                        setState(DISCONNECTED);
                        break;
                    // A release during setup only steps back; it does not call stopAudio, unlike
                    // the SCO_DISCONNECTED branch below.
                    case PTT_RELEASE:
                        log.debug("setState SCOSTATE_SPP_CONNECTED");
                        setState(SPP_CONNECTED);
                        break;
                    case SCO_CONNECTED:
                        log.debug("setState SCOSTATE_SCO_CONNECTED");
                        setState(SCO_CONNECTED);
                        // The speaker starts before the mic, the reverse of the headset machine's
                        // order.
                        host.startSpeaker();
                        host.startMic();
                        break;
                    case SCO_DISCONNECTED:
                        // SCO loss adds a stopAudio call and then takes the burst path: back to
                        // SPP_CONNECTED, followed by a fresh requestSco.
                        host.stopAudio();
                        // falls through
                    case BURST_IDLE:
                    case BURST_LISTEN:
                        log.debug("setState SCOSTATE_SPP_CONNECTED");
                        setState(SPP_CONNECTED);
                        host.requestSco();
                        break;
                }
            }
        };

        private Handler scoConnectedHandler = new Handler(){
            @Override
            public void onEvent(final Object event){
                ScoEvent cmd = (ScoEvent) event;
                log.debug("scoConnectedEventHandler ScoEvent " + cmd.name());
                switch (cmd){
                    case SPP_DISCONNECTED:
                        log.debug("setState SCOSTATE_SPP_DISCONNECTED");
                        setState(DISCONNECTED);
                        // On SPP loss the state moves first and audio stops after; PTT release
                        // uses the same order but goes to SPP_CONNECTED.
                        host.stopAudio();
                        break;
                    case PTT_RELEASE:
                        log.debug("setState SCOSTATE_SPP_CONNECTED");
                        setState(SPP_CONNECTED);
                        host.stopAudio();
                        break;
                    case SCO_DISCONNECTED:
                        host.stopAudio();
                        log.debug("setState SCOSTATE_SPP_CONNECTED");
                        setState(SPP_CONNECTED);
                        // An SCO drop while live steps back to SPP_CONNECTED and requests SCO
                        // again at once, without waiting for a PTT release or a new press.
                        host.requestSco();
                        break;

                }
            }
        };
    }
}
