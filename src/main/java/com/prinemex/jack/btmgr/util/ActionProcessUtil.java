/*
 * Runs caller-supplied actions one at a time on top of a StateMachine, so an action starts only
 * after the previous one has produced a result, an error or a timeout. addActionRequest wraps its
 * arguments in an ActionRequest and posts it as ACT_ADD_ACTION_MSG. ExecutingActionState appends
 * the request to requestQueue and, when idle, polls the head and calls onProcess.
 * WaitingResultState then keeps it in currentRequest under a Timer until reportResult or
 * reportError delivers the outcome, which is passed to the callback before the next request
 * starts.
 */
package com.prinemex.jack.btmgr.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.prinemex.jack.btmgr.common.State;
import com.prinemex.jack.btmgr.common.StateMachine;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

/**
 *  Processing the action request in the state machine
 *    Every request will be add to an fifo queue, and process one by one.
 *    InitState hands ACT_EXE_ACTION_MSG on and goes to ExecutingActionState,
 *    which starts the next request. When the request is accepted, WaitingResultState
 *    waits for ACT_EXE_ACTION_RESULT_MSG, ACT_EXE_ACTION_TIMEOUT_MSG or
 *    ACT_EXE_ACTION_RESULT_ERROR and then goes back to ExecutingActionState.
 */
public class ActionProcessUtil extends StateMachine {
    public Logger logger = Logger.getLogger(ActionProcessUtil.class);

    /**
     * Each constant's ordinal travels as Message.what and is turned back with values()[msg.what],
     * so the order of constants is part of the message protocol, and a what outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException in processMessage.
     */
    public enum ActionMessage {
        ACT_ADD_ACTION_MSG,
        ACT_EXE_ACTION_MSG,
        ACT_EXE_ACTION_TIMEOUT_MSG,
        ACT_EXE_ACTION_RESULT_MSG,
        ACT_EXE_ACTION_RESULT_ERROR,
        ACT_STOP;

        public static ActionMessage[] getAll() {
            return new ActionMessage[] {
                    ACT_ADD_ACTION_MSG,
                    ACT_EXE_ACTION_MSG,
                    ACT_EXE_ACTION_TIMEOUT_MSG,
                    ACT_EXE_ACTION_RESULT_MSG,
                    ACT_EXE_ACTION_RESULT_ERROR,
                    ACT_STOP
            };
        }
    }

    /**
     * onProcess starts the action and returns true if it was accepted; after that the outcome must
     * come through reportResult or reportError, or the timeout fires. A false return makes
     * ExecutingActionState call onError with -1 at once. onResult and onError receive the context
     * carried by the report message, not the request's own.
     */
    public static interface ActionCallback {
        public boolean onProcess(Object context, Bundle parameters);
        public void onTimeout(Object context);
        public void onError(Object context, int error);
        public void onResult(Object context, Bundle result);
    }

    public class ActionRequest {
        public ActionMessage message;
        public Object context;
        public Bundle parameters;
        /**
         * Delay in milliseconds handed to Timer.schedule: 3000 posts ACT_EXE_ACTION_TIMEOUT_MSG
         * about three seconds after the request entered WaitingResultState.
         */
        public int timeout;
        public boolean done;
        public ActionCallback callback;

        public ActionCallback getCallback() {
            return callback;
        }

        public Object getContext() {
            return context;
        }

        public ActionMessage getMessage() {
            return message;
        }

        public Bundle getParameters() {
            return parameters;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setCallback(ActionCallback callback) {
            this.callback = callback;
        }

        public void setContext(Object context) {
            this.context = context;
        }

        public void setMessage(ActionMessage message) {
            this.message = message;
        }

        public void setParameters(Bundle parameters) {
            this.parameters = parameters;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }
    }

    /**
     * Parent of the two working states; it starts the first execution on entry and handles
     * ACT_STOP, which neither child state handles.
     */
    public class InitState extends State {
        @Override
        public void enter() {
            logger.d("enter: InitState");
            // Any request already in requestQueue is started once ExecutingActionState is active.
            dispatchMessage(obtainMessage(ActionMessage.ACT_EXE_ACTION_MSG.ordinal()));
            transitionTo(executingState);
        }

        @Override
        public void exit() {
            logger.d("exit: InitState");
        }

        @Override
        public boolean processMessage(Message msg) {
            ActionMessage msgi = ActionMessage.values()[msg.what];
            logger.d("processMessage: InitState:" + msgi);
            switch (msgi) {
                case ACT_STOP:
                    quitMachine();
                    return true;
            }
            return false;
        }
    }

    /**
     * Idle state: it queues new requests and starts the head of requestQueue, moving to
     * WaitingResultState once onProcess accepts it.
     */
    public class ExecutingActionState extends State {
        @Override
        public void enter() {
            logger.d("enter: ExecutingActionState");
        }

        @Override
        public void exit() {
            logger.d("exit: ExecutingActionState");
        }

        @Override
        public boolean processMessage(Message msg) {
            ActionMessage msgi = ActionMessage.values()[msg.what];
            logger.d("processMessage: ExecutingActionState:" + msgi);

            switch (msgi) {
                case ACT_EXE_ACTION_MSG: {
                    // currentRequest is already null here, so the next ACT_ADD_ACTION_MSG starts
                    // execution again.
                    if (requestQueue.isEmpty()) {
                        break;
                    }
                    currentRequest = requestQueue.poll();
                    if (currentRequest != null) {
                        if (!currentRequest.callback.onProcess(currentRequest.getContext(),
                                currentRequest.getParameters())) {
                            // processing failed: report the error and go on with the next request
                            currentRequest.callback.onError(currentRequest.getContext(),
                                    -1);
                            currentRequest = null;
                            // Tries the next queued request; with an empty queue this message just
                            // returns.
                            sendMessage(ActionMessage.ACT_EXE_ACTION_MSG.ordinal());
                        } else {
                            transitionTo(waitingResultState);
                        }
                    }
                    break;
                }

                case ACT_ADD_ACTION_MSG: {
                    ActionRequest actionRequest = (ActionRequest) msg.obj;
                    requestQueue.offer(actionRequest);
                    // Only an idle machine needs a start message. Two adds in a row while idle
                    // both see null and post two ACT_EXE_ACTION_MSG: the first starts request A
                    // and moves to WaitingResultState, where the second is not handled, and B
                    // starts after A ends.
                    if (currentRequest == null) {
                        sendMessage(ActionMessage.ACT_EXE_ACTION_MSG.ordinal());
                    }
                    break;
                }

                default:
                    return false;
            }

            return true;
        }
    }

    /**
     * Holds the accepted currentRequest until the first of a result, an error or the timer; each
     * of these calls the matching callback, clears currentRequest and returns to
     * ExecutingActionState.
     */
    public class WaitingResultState extends State {
        public Timer timer;

        @Override
        public void enter() {
            logger.d("enter: WaitingResultState");
            // report a timeout if no result arrives within the request's timeout
            timer = new Timer();
            // The task runs on the Timer's own thread, so the request is captured now and sent as
            // Message.obj for the timeout handler to compare against currentRequest.
            final ActionRequest request = currentRequest;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendMessage(ActionMessage.ACT_EXE_ACTION_TIMEOUT_MSG.ordinal(), request);
                }
            }, currentRequest.timeout);
        }

        @Override
        public void exit() {
            logger.d("exit: WaitingResultState");
            // Cancelling here stops a pending timer from sending a timeout after its request has
            // already ended.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }

        @Override
        public boolean processMessage(Message msg) {
            ActionMessage msgi = ActionMessage.values()[msg.what];
            logger.d("processMessage: WaitingResultState:" + msgi);

            switch (msgi) {
                case ACT_EXE_ACTION_RESULT_MSG: {
                    // The context given to onResult is the one passed to reportResult.
                    Object context = msg.obj;
                    Bundle result = msg.getData();

                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    if (currentRequest != null) {
                        if (currentRequest.callback != null) {
                            currentRequest.callback.onResult(context, result);
                        }
                    }

                    currentRequest = null;
                    // Starts the following queued request without waiting for another add.
                    dispatchMessage(obtainMessage(ActionMessage.ACT_EXE_ACTION_MSG.ordinal()));
                    transitionTo(executingState);
                    break;
                }

                case ACT_EXE_ACTION_TIMEOUT_MSG: {
                    // The timer's message carries its request, so a late one from an earlier
                    // request is ignored.
                    if (msg.obj != currentRequest) {
                        break;
                    }
                    // msg.obj is the request itself here, so the context is taken from
                    // currentRequest.
                    Object context = currentRequest.getContext();

                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    if (currentRequest != null) {
                        if (currentRequest.callback != null) {
                            currentRequest.callback.onTimeout(context);
                        }
                    }

                    currentRequest = null;
                    dispatchMessage(obtainMessage(ActionMessage.ACT_EXE_ACTION_MSG.ordinal()));
                    transitionTo(executingState);
                    break;
                }

                case ACT_EXE_ACTION_RESULT_ERROR: {
                    Object context = msg.obj;
                    int errorCode = msg.arg1;

                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    if (currentRequest != null) {
                        if (currentRequest.callback != null) {
                            currentRequest.callback.onError(context, errorCode);
                        }
                    }

                    currentRequest = null;
                    dispatchMessage(obtainMessage(ActionMessage.ACT_EXE_ACTION_MSG.ordinal()));
                    transitionTo(executingState);
                    break;
                }

                // The request only joins the queue; it starts after the current request completes.
                case ACT_ADD_ACTION_MSG: {
                    ActionRequest actionRequest = (ActionRequest) msg.obj;
                    requestQueue.offer(actionRequest);
                    break;
                }

                // An extra ACT_EXE_ACTION_MSG arriving here does not start a second request.
                default:
                    return false;
            }

            return true;
        }
    }

    public InitState initState;
    public ExecutingActionState executingState;
    public WaitingResultState waitingResultState;
    public Queue<ActionRequest> requestQueue;
    /**
     * The request being processed, or null when idle; ACT_ADD_ACTION_MSG checks it to decide
     * whether to start execution.
     */
    public ActionRequest currentRequest;

    public ActionProcessUtil(String name, Handler handler) {
        super(name, handler);
        initStates();
    }

    public ActionProcessUtil(String name) {
        super(name);
        initStates();
    }

    /**
     * The request reaches requestQueue only through ACT_ADD_ACTION_MSG, handled by whichever state
     * is active.
     */
    public void addActionRequest(Object context, Bundle parameters, int timeout, ActionCallback callback) {
        logger.d("addActionRequest");
        ActionRequest actionRequest = new ActionRequest();
        actionRequest.setContext(context);
        actionRequest.setParameters(parameters);
        actionRequest.setCallback(callback);
        actionRequest.setTimeout(timeout);
        sendMessage(ActionMessage.ACT_ADD_ACTION_MSG.ordinal(), actionRequest);
    }

    /**
     * Requests still queued at this point get no callback.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        initState = null;
        executingState = null;
        waitingResultState = null;
        requestQueue.clear();
        requestQueue = null;
    }

    /**
     * InitState is registered as parent of both working states and as the initial state.
     */
    public final void initStates() {
        initState = new InitState();
        executingState = new ExecutingActionState();
        waitingResultState = new WaitingResultState();
        requestQueue = new LinkedList<>();
        addState(initState);
        addState(executingState, initState);
        addState(waitingResultState, initState);

        setInitialState(initState);
    }

    /**
     * The error code travels as arg1 and the context as obj, which the ACT_EXE_ACTION_RESULT_ERROR
     * handler reads back for onError.
     */
    public void reportError(Object context, int errorCode) {
        sendMessage(ActionMessage.ACT_EXE_ACTION_RESULT_ERROR.ordinal(), errorCode, 0, context);
    }

    /**
     * The result is attached as message data and the context as obj, matching what the
     * ACT_EXE_ACTION_RESULT_MSG handler reads.
     */
    public void reportResult(Object context, Bundle result) {
        Message msg = obtainMessage(ActionMessage.ACT_EXE_ACTION_RESULT_MSG.ordinal(), context);
        msg.setData(result);
        sendMessage(msg);
    }

    public void startActionExecution() {
        start();
    }

    public void stopActionExecution() {
        sendMessage(ActionMessage.ACT_STOP.ordinal());
    }
}
