/*
 * Maps HeadsetEvent inputs to a four-position push-to-talk audio cycle and calls into the shared
 * BtHandMicHost as positions change. The machine registers one HeadsetState, whose integer id
 * selects which of four handlers receives each event; a handler calls host methods (resetPtt,
 * stopAudio, startMic, startSpeaker, getSco) and moves the id with setState. The forward path is
 * DISCONNECTED, BT_CONNECTED on a link event, SCO_CONNECTING on a PTT press when the SCO object is
 * ready, then SCO_CONNECTED once SCO comes up. A PTT release or SCO loss steps back to
 * BT_CONNECTED, and BT_DISCONNECTED returns to DISCONNECTED.
 */
package com.melvabex.bthandmic.core;

public class BtHandMicHeadsetFsm extends StateMachine{
    Logger log = Logger.forClass(BtHandMicHeadsetFsm.class);
    /**
     * Every handler dereferences this host, so it must be the non-null instance passed to the
     * constructor before any event is dispatched.
     */
    BtHandMicHost host = null;

    public BtHandMicHeadsetFsm(BtHandMicHost host) {
        super();
        this.host = host;
        // One state object carries the whole machine, and its four handlers are keyed by integer
        // id inside it.
        addState(new HeadsetState(HeadsetState.class.getName()));
    }

    /**
     * Counts SCO_CONNECTING as active as well as SCO_CONNECTED, so a setup still in progress
     * reports true; it reports false if no HeadsetState is found.
     */
    public boolean isScoActive(){
        HeadsetState state = currentState();
        return state != null && (HeadsetState.SCO_CONNECTED == state.getId() || HeadsetState.SCO_CONNECTING == state.getId());
    }

    /**
     * Linear scan that returns the first HeadsetState in getStates(), or null if there is none;
     * the constructor registers one.
     */
    private HeadsetState currentState(){
        HeadsetState ret = null;
        for(State state : getStates()){
            if(state instanceof HeadsetState){
                ret = (HeadsetState)state;
                break;
            }
        }
        return ret;
    }

    /**
     * These are event inputs, separate from the integer ids in HeadsetState even where names
     * match: the event SCO_CONNECTED is not the state id 3.
     */
    public enum HeadsetEvent {
        NONE,
        BT_DISCONNECTED,
        BT_CONNECTED,
        PTT_PRESSED,
        PTT_RELEASE,
        BURST_IDLE,
        BURST_LISTEN,
        SCO_CONNECTING,
        SCO_CONNECTED,
        SCO_DISCONNECTED
    }

    class HeadsetState extends State {
        /**
         * Keys for addHandler and values compared against getId(); isScoActive tests for ids 2 and
         * 3.
         */
        private static final int DISCONNECTED = 0;
        private static final int BT_CONNECTED = 1;
        private static final int SCO_CONNECTING = 2;
        private static final int SCO_CONNECTED = 3;

        public HeadsetState(String name) {
            super(name);
            addHandler(DISCONNECTED, disconnectedHandler);
            addHandler(BT_CONNECTED, connectedHandler);
            addHandler(SCO_CONNECTING, scoConnectingHandler);
            addHandler(SCO_CONNECTED, scoConnectedHandler);

        }

        /**
         * Limits dispatch to HeadsetEvent instances, and the unchecked casts at the top of each
         * handler rely on this check.
         */
        @Override
        protected boolean accepts(Object event){
            return event instanceof HeadsetEvent;
        }

        private Handler disconnectedHandler = new Handler(){
            @Override
            public void onEvent(final Object event){
                HeadsetEvent cmd = (HeadsetEvent) event;
                log.debug("headsetDisconnectedEventHandler HeadsetEvent " + cmd.name());
                switch (cmd){
                    case BT_CONNECTED:
                        log.debug("setState HEADSETSTATE_BT_CONNECTED");
                        setState(BT_CONNECTED);
                        break;
                    // A release with no link is still answered with resetPtt, and the state does
                    // not change.
                    case PTT_RELEASE:
                        host.resetPtt();
                        break;
                    default:
                        break;
                }

            }
        };

        private Handler connectedHandler = new Handler(){
            @Override
            public void onEvent(final Object event){
                HeadsetEvent cmd = (HeadsetEvent) event;
                log.debug("headsetConnectedEventHandler HeadsetEvent " + cmd.name());
                switch (cmd){
                    case PTT_RELEASE:
                        host.resetPtt();
                        break;
                    case BT_DISCONNECTED:
                        log.debug("setState HEADSETSTATE_BT_DISCONNECTED");
                        setState(DISCONNECTED);
                        break;
                    case PTT_PRESSED:
                        // Setup starts only if the host's SCO object reports ready; otherwise the
                        // press is cancelled with resetPtt and the state stays BT_CONNECTED.
                        if(host.getSco().isReady()){
                            setState(SCO_CONNECTING);
                            log.debug("setState HEADSETSTATE_SCO_CONNECTING");
                        }else{
                            host.resetPtt();
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        private Handler scoConnectingHandler = new Handler(){
            @Override
            public void onEvent(final Object event){
                HeadsetEvent cmd = (HeadsetEvent) event;
                log.debug("scoConnectingEventHandler HeadsetEvent " + cmd.name());
                switch (cmd){
                    case PTT_RELEASE:
                        log.debug("setState HEADSETSTATE_BT_CONNECTED");
                        // A release during setup aborts it: audio is stopped and PTT is reset
                        // before returning to BT_CONNECTED.
                        host.stopAudio();
                        host.resetPtt();
                        setState(BT_CONNECTED);
                        break;
                    case BT_DISCONNECTED:
                        log.debug("setState HEADSETSTATE_BT_DISCONNECTED");
                        host.stopAudio();
                        host.resetPtt();
                        setState(DISCONNECTED);
                        break;
                    case SCO_CONNECTED:
                        log.debug("setState HEADSETSTATE_SCO_CONNECTED");
                        // The mic, then the speaker, are started before the id becomes
                        // SCO_CONNECTED.
                        host.startMic();
                        host.startSpeaker();
                        setState(SCO_CONNECTED);
                        break;
                    case SCO_DISCONNECTED:
                        log.debug("setState HEADSETSTATE_BT_CONNECTED");
                        // If SCO goes down during setup, the SCO object is closed instead of
                        // calling stopAudio, and PTT is then reset.
                        host.getSco().close();
                        host.resetPtt();
                        setState(BT_CONNECTED);
                        break;
                }
            }
        };

        private Handler scoConnectedHandler = new Handler(){
            @Override
            public void onEvent(final Object event){
                HeadsetEvent cmd = (HeadsetEvent) event;
                log.debug("scoConnectedEventHandler HeadsetEvent " + cmd.name());
                switch (cmd){
                    case PTT_RELEASE:
                        log.debug("setState HEADSETSTATE_BT_CONNECTED");
                        // Here the state changes before stopAudio and resetPtt run, while the
                        // BT_DISCONNECTED and SCO_DISCONNECTED branches call the host first.
                        setState(BT_CONNECTED);
                        host.stopAudio();
                        host.resetPtt();
                        break;
                    case BT_DISCONNECTED:
                        log.debug("setState HEADSETSTATE_BT_DISCONNECTED");
                        host.stopAudio();
                        host.resetPtt();
                        setState(DISCONNECTED);
                        break;
                    case SCO_DISCONNECTED:
                        host.stopAudio();
                        host.resetPtt();
                        log.debug("setState HEADSETSTATE_BT_CONNECTED");
                        setState(BT_CONNECTED);
                        break;

                }
            }
        };
    }
}
