package com.prinemex.jack.btmgr.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hierarchical state machine run on a Handler. States are added with {@link #addState(State, State)}
 * under a parent; a message goes to the current state and, while it returns NOT_HANDLED, on up to
 * its parents. {@link #transitionTo(IState)} takes effect once the message is processed: states
 * are exited up to the common ancestor, then the new ones are entered from the top down, after
 * which deferred messages are put at the front of the queue. quit() and quitNow() exit every
 * state, call onQuitting and drop every later message.
 *
 * A machine built with only a name runs on a thread of its own; one built with a Handler shares
 * that Handler's looper.
 */
public class StateMachine {
    /** Internal commands, negative so they never collide with a message enum's ordinal. */
    private static final int SM_QUIT_CMD = -1;
    private static final int SM_INIT_CMD = -2;

    private HandlerThread smThread;
    private SmHandler smHandler;

    /** Runs on a thread of its own, named name. */
    protected StateMachine(String name) {
        smThread = new HandlerThread(name);
        smThread.start();
        smHandler = new SmHandler(smThread.getLooper(), this);
    }

    /** Runs on handler's looper. */
    protected StateMachine(String name, Handler handler) {
        smHandler = new SmHandler(handler.getLooper(), this);
    }

    public final Handler getHandler() {
        return smHandler;
    }

    public final void addState(State state, State parent) {
        smHandler.addState(state, parent);
    }

    public final void addState(State state) {
        smHandler.addState(state, null);
    }

    public final void setInitialState(State initialState) {
        smHandler.initialState = initialState;
    }

    /**
     * The innermost active state, or null before start() has run or after the machine quit.
     */
    public final IState getCurrentState() {
        SmHandler smh = smHandler;
        if (smh == null || smh.stateStackTopIndex < 0) {
            return null;
        }
        return smh.stateStack[smh.stateStackTopIndex].state;
    }

    /**
     * Builds the state stack and enters the initial state and its parents on the machine's thread.
     * Messages sent before start() are handled after that.
     */
    public void start() {
        SmHandler smh = smHandler;
        if (smh == null) {
            return;
        }
        smh.completeConstruction();
    }

    public final void transitionTo(IState destState) {
        smHandler.destState = (State) destState;
    }

    /**
     * Keeps msg until the next state change, then puts it at the front of the queue.
     */
    public final void deferMessage(Message msg) {
        Message newMsg = obtainMessage();
        newMsg.copyFrom(msg);
        smHandler.deferredMessages.add(newMsg);
    }

    /** Called when a message reached the top of the hierarchy unhandled. */
    protected void unhandledMessage(Message msg) {
    }

    /** Called on the machine's thread after all states were exited on quit. */
    protected void onQuitting() {
    }

    /** Quits after the messages already queued. */
    public final void quit() {
        SmHandler smh = smHandler;
        if (smh == null) {
            return;
        }
        smh.sendMessage(obtainMessage(SM_QUIT_CMD, smh));
    }

    /** Quits before the messages already queued. */
    public final void quitNow() {
        SmHandler smh = smHandler;
        if (smh == null) {
            return;
        }
        smh.sendMessageAtFrontOfQueue(obtainMessage(SM_QUIT_CMD, smh));
    }

    /** Drops the queued and deferred messages, then quits. */
    public final void quitMachine() {
        cleanup();
        quitNow();
    }

    /**
     * Drops this machine's queued and deferred messages, so a quit that follows is the next thing
     * it handles.
     */
    protected final void cleanup() {
        SmHandler smh = smHandler;
        if (smh == null) {
            return;
        }
        smh.removeCallbacksAndMessages(null);
        for (Message msg : smh.deferredMessages) {
            msg.recycle();
        }
        smh.deferredMessages.clear();
    }

    public final Message obtainMessage() {
        return Message.obtain(smHandler);
    }

    public final Message obtainMessage(int what) {
        return Message.obtain(smHandler, what);
    }

    public final Message obtainMessage(int what, Object obj) {
        return Message.obtain(smHandler, what, obj);
    }

    public final Message obtainMessage(int what, int arg1) {
        return Message.obtain(smHandler, what, arg1, 0);
    }

    public final Message obtainMessage(int what, int arg1, int arg2) {
        return Message.obtain(smHandler, what, arg1, arg2);
    }

    public final Message obtainMessage(int what, int arg1, int arg2, Object obj) {
        return Message.obtain(smHandler, what, arg1, arg2, obj);
    }

    public void sendMessage(int what) {
        SmHandler smh = smHandler;
        if (smh == null) {
            return;
        }
        smh.sendMessage(obtainMessage(what));
    }

    public void sendMessage(int what, Object obj) {
        SmHandler smh = smHandler;
        if (smh == null) {
            return;
        }
        smh.sendMessage(obtainMessage(what, obj));
    }

    public void sendMessage(int what, int arg1) {
        SmHandler smh = smHandler;
        if (smh == null) {
            return;
        }
        smh.sendMessage(obtainMessage(what, arg1));
    }

    public void sendMessage(int what, int arg1, int arg2) {
        SmHandler smh = smHandler;
        if (smh == null) {
            return;
        }
        smh.sendMessage(obtainMessage(what, arg1, arg2));
    }

    public void sendMessage(int what, int arg1, int arg2, Object obj) {
        SmHandler smh = smHandler;
        if (smh == null) {
            return;
        }
        smh.sendMessage(obtainMessage(what, arg1, arg2, obj));
    }

    public void sendMessage(Message msg) {
        SmHandler smh = smHandler;
        if (smh == null) {
            return;
        }
        smh.sendMessage(msg);
    }

    /** Same as sendMessage(Message): msg is queued behind the messages already there. */
    public final void dispatchMessage(Message msg) {
        sendMessage(msg);
    }

    public void sendMessageDelayed(int what, long delayMillis) {
        SmHandler smh = smHandler;
        if (smh == null) {
            return;
        }
        smh.sendMessageDelayed(obtainMessage(what), delayMillis);
    }

    public void sendMessageDelayed(Message msg, long delayMillis) {
        SmHandler smh = smHandler;
        if (smh == null) {
            return;
        }
        smh.sendMessageDelayed(msg, delayMillis);
    }

    /** A state of the hierarchy and whether it is entered now. */
    private static class StateInfo {
        State state;
        StateInfo parentStateInfo;
        boolean active;
    }

    private static class SmHandler extends Handler {
        private StateMachine sm;
        private boolean hasQuit = false;
        private boolean isConstructionCompleted = false;

        private final HashMap<State, StateInfo> stateInfo = new HashMap<>();
        private final ArrayList<Message> deferredMessages = new ArrayList<>();
        private final QuittingState quittingState = new QuittingState();

        private StateInfo[] stateStack;
        private int stateStackTopIndex = -1;
        private StateInfo[] tempStateStack;
        private int tempStateStackCount;

        private State initialState;
        private State destState;

        /** Entered on quit, as a root of its own, so that every other state is exited. */
        private static class QuittingState extends State {
        }

        SmHandler(Looper looper, StateMachine sm) {
            super(looper);
            this.sm = sm;
            addState(quittingState, null);
        }

        @Override
        public void handleMessage(Message msg) {
            if (hasQuit) {
                return;
            }
            State msgProcessedState = null;
            if (isConstructionCompleted) {
                msgProcessedState = processMsg(msg);
            } else if (msg.what == SM_INIT_CMD && msg.obj == this) {
                isConstructionCompleted = true;
                invokeEnterMethods(0);
            } else {
                throw new RuntimeException("StateMachine.handleMessage: "
                        + "The start method not called, received msg: " + msg);
            }
            performTransitions(msgProcessedState);
        }

        private State processMsg(Message msg) {
            StateInfo curStateInfo = stateStack[stateStackTopIndex];
            if (msg.what == SM_QUIT_CMD && msg.obj == this) {
                destState = quittingState;
                return null;
            }
            while (!curStateInfo.state.processMessage(msg)) {
                curStateInfo = curStateInfo.parentStateInfo;
                if (curStateInfo == null) {
                    sm.unhandledMessage(msg);
                    return null;
                }
            }
            return curStateInfo.state;
        }

        private void performTransitions(State msgProcessedState) {
            State dest = destState;
            if (dest != null) {
                while (true) {
                    StateInfo commonStateInfo = setupTempStateStackWithStatesToEnter(dest);
                    invokeExitMethods(commonStateInfo);
                    int stateStackEnteringIndex = moveTempStateStackToStateStack();
                    invokeEnterMethods(stateStackEnteringIndex);
                    moveDeferredMessageAtFrontOfQueue();
                    if (dest != destState) {
                        dest = destState;
                    } else {
                        break;
                    }
                }
                destState = null;
            }
            if (dest == quittingState) {
                sm.onQuitting();
                cleanupAfterQuitting();
            }
        }

        private void cleanupAfterQuitting() {
            if (sm.smThread != null) {
                getLooper().quit();
                sm.smThread = null;
            }
            sm.smHandler = null;
            sm = null;
            stateStack = null;
            tempStateStack = null;
            stateInfo.clear();
            initialState = null;
            destState = null;
            deferredMessages.clear();
            hasQuit = true;
        }

        private void completeConstruction() {
            int maxDepth = 0;
            for (StateInfo si : stateInfo.values()) {
                int depth = 0;
                for (StateInfo i = si; i != null; depth++) {
                    i = i.parentStateInfo;
                }
                if (maxDepth < depth) {
                    maxDepth = depth;
                }
            }
            stateStack = new StateInfo[maxDepth];
            tempStateStack = new StateInfo[maxDepth];
            setupInitialStateStack();
            sendMessageAtFrontOfQueue(obtainMessage(SM_INIT_CMD, this));
        }

        private void setupInitialStateStack() {
            StateInfo curStateInfo = stateInfo.get(initialState);
            for (tempStateStackCount = 0; curStateInfo != null; tempStateStackCount++) {
                tempStateStack[tempStateStackCount] = curStateInfo;
                curStateInfo = curStateInfo.parentStateInfo;
            }
            stateStackTopIndex = -1;
            moveTempStateStackToStateStack();
        }

        private void invokeEnterMethods(int stateStackEnteringIndex) {
            for (int i = stateStackEnteringIndex; i <= stateStackTopIndex; i++) {
                stateStack[i].state.enter();
                stateStack[i].active = true;
            }
        }

        private void invokeExitMethods(StateInfo commonStateInfo) {
            while (stateStackTopIndex >= 0 && stateStack[stateStackTopIndex] != commonStateInfo) {
                State curState = stateStack[stateStackTopIndex].state;
                curState.exit();
                stateStack[stateStackTopIndex].active = false;
                stateStackTopIndex -= 1;
            }
        }

        private void moveDeferredMessageAtFrontOfQueue() {
            for (int i = deferredMessages.size() - 1; i >= 0; i--) {
                sendMessageAtFrontOfQueue(deferredMessages.get(i));
            }
            deferredMessages.clear();
        }

        private int moveTempStateStackToStateStack() {
            int startingIndex = stateStackTopIndex + 1;
            int i = tempStateStackCount - 1;
            int j = startingIndex;
            while (i >= 0) {
                stateStack[j] = tempStateStack[i];
                j += 1;
                i -= 1;
            }
            stateStackTopIndex = j - 1;
            return startingIndex;
        }

        private StateInfo setupTempStateStackWithStatesToEnter(State dest) {
            tempStateStackCount = 0;
            StateInfo curStateInfo = stateInfo.get(dest);
            do {
                tempStateStack[tempStateStackCount++] = curStateInfo;
                curStateInfo = curStateInfo.parentStateInfo;
            } while (curStateInfo != null && !curStateInfo.active);
            return curStateInfo;
        }

        private StateInfo addState(State state, State parent) {
            StateInfo parentStateInfo = null;
            if (parent != null) {
                parentStateInfo = stateInfo.get(parent);
                if (parentStateInfo == null) {
                    parentStateInfo = addState(parent, null);
                }
            }
            StateInfo info = stateInfo.get(state);
            if (info == null) {
                info = new StateInfo();
                stateInfo.put(state, info);
            }
            if (info.parentStateInfo != null && info.parentStateInfo != parentStateInfo) {
                throw new RuntimeException("state already added");
            }
            info.state = state;
            info.parentStateInfo = parentStateInfo;
            info.active = false;
            return info;
        }
    }
}
