package quanemex.util2;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Hierarchical state machine for the SDK's managers, run by the project's
 * {@link com.prinemex.jack.btmgr.common.StateMachine} on a thread of its own: each {@link State}
 * added here stands in that machine as a node that hands enter, exit and processMessage back to
 * it. Messages go to the current state and, while it returns NOT_HANDLED, on up to its parents;
 * a transition takes effect once the message in hand is processed.
 */
public class StateMachine {
    public static final boolean HANDLED = true;
    public static final boolean NOT_HANDLED = false;

    private final Engine engine;
    private final Map<IState, Node> nodes = new HashMap<>();

    protected StateMachine(String name) {
        engine = new Engine(name);
    }

    public final Handler getHandler() {
        return engine.getHandler();
    }

    public final void addState(State state, State parent) {
        engine.addState(nodeOf(state), parent == null ? null : nodeOf(parent));
    }

    public final void addState(State state) {
        addState(state, null);
    }

    public final void setInitialState(State initialState) {
        engine.setInitialState(nodeOf(initialState));
    }

    public void start() {
        engine.start();
    }

    /**
     * The state the machine is in, or null before it starts and after it quits.
     */
    public StateHandler getCurrentState() {
        return getCurrentStateInternal();
    }

    public final StateHandler getCurrentStateInternal() {
        com.prinemex.jack.btmgr.common.IState current = engine.getCurrentState();
        return current instanceof Node ? ((Node) current).state : null;
    }

    public final void transitionTo(IState destState) {
        engine.transitionTo(nodes.get(destState));
    }

    public final void deferMessage(Message msg) {
        engine.deferMessage(msg);
    }

    public final void quit() {
        engine.quit();
    }

    public final Message obtainMessage(int what) {
        return engine.obtainMessage(what);
    }

    public final Message obtainMessage(int what, Object obj) {
        return engine.obtainMessage(what, obj);
    }

    public final Message obtainMessage(int what, int arg1, int arg2, Object obj) {
        return engine.obtainMessage(what, arg1, arg2, obj);
    }

    public void sendMessage(int what) {
        engine.sendMessage(what);
    }

    public void sendMessage(int what, Object obj) {
        engine.sendMessage(what, obj);
    }

    public void sendMessage(Message msg) {
        engine.sendMessage(msg);
    }

    public final void sendMessageWithObject(int what, Object obj) {
        engine.sendMessage(what, obj);
    }

    public void sendMessageDelayed(int what, long delayMillis) {
        engine.sendMessageDelayed(what, delayMillis);
    }

    public void sendMessageDelayed(Message msg, long delayMillis) {
        engine.sendMessageDelayed(msg, delayMillis);
    }

    public final void removeMessages(int what) {
        engine.getHandler().removeMessages(what);
    }

    private Node nodeOf(State state) {
        Node node = nodes.get(state);
        if (node == null) {
            node = new Node(state);
            nodes.put(state, node);
        }
        return node;
    }

    /**
     * The running machine.
     */
    private static final class Engine extends com.prinemex.jack.btmgr.common.StateMachine {
        Engine(String name) {
            super(name);
        }
    }

    /**
     * A state of this machine as the running machine knows it.
     */
    private static final class Node extends com.prinemex.jack.btmgr.common.State {
        final State state;

        Node(State state) {
            this.state = state;
        }

        @Override
        public void enter() {
            state.enter();
        }

        @Override
        public void exit() {
            state.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            return state.processMessage(msg);
        }

        @Override
        public String getName() {
            return state.getName();
        }
    }
}
