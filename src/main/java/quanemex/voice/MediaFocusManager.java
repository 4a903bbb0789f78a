/*
 * Arbitrates one in-app media focus by priority among a fixed set of sources, where the smaller
 * number wins. Requests and releases are queued as messages to a state machine with one state, so
 * every change runs on its thread in arrival order. A what-1 message updates one source's state
 * and, if the state changed, queues a what-2 message that reruns dispatchFocus over all sources.
 * Each source moves through states 0 request, 1 gain, 2 release and 3 loss, and its FocusListener
 * is told when it gains or loses focus.
 */
package quanemex.voice;

import android.os.Message;
import android.util.SparseArray;

import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateMachine;

public class MediaFocusManager extends StateMachine implements ToneCommands {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile MediaFocusManager instance;
    public final int focusRequestType = 1;
    public final int focusReleaseType = 2;
    public final Logger2 logger = Logger2.getInstance();
    public final SparseArray<MediaFocusRequest> entries;

    public MediaFocusManager() {
        super("MediaFocus");
        entries = new SparseArray<>();
        // Keyed by source; a smaller priority value wins the focus
        entries.put(1, new MediaFocusRequest("Tel", 1));
        entries.put(2, new MediaFocusRequest("Burst", 17));
        entries.put(3, new MediaFocusRequest("AI", 18));
        entries.put(16, new MediaFocusRequest("Ring", 207, true));
        entries.put(17, new MediaFocusRequest("System_Text", 223, true));
        entries.put(18, new MediaFocusRequest("Replay", 225, true));
        entries.put(19, new MediaFocusRequest("Message", 255, true));
        // The machine is started here, so messages sent through requestFocus are handled as soon
        // as the singleton exists.
        final WorkStateHandler handler = new WorkStateHandler();
        addState(handler);
        setInitialState(handler);
        start();
    }

    public static MediaFocusManager getInstance() {
        if (null == instance) {
            synchronized (MediaFocusManager.class) {
                if (null == instance) {
                    instance = new MediaFocusManager();
                }
            }
        }
        return instance;
    }

    public final String eventName(int event) {
        switch (event) {
            case focusRequestType:
                return "EVENT_CHANGE_FOCUS";
            case 2:
                return "EVENT_DISPATCH_FOCUS";
            default:
                return "Event_" + event;
        }
    }

    public final String focusStateName(int state) {
        switch (state) {
            case 0:
                return "MEDIA_FOCUS_REQUEST";
            case 1:
                return "MEDIA_FOCUS_GAIN";
            case 2:
                return "MEDIA_FOCUS_RELEASE";
            case 3:
                return "MEDIA_FOCUS_LOSS";
            default:
                return "UNKNOWN";
        }
    }

    public final String getSourceName(int source) {
        if (containsSource(source)) {
            return entries.get(source).getName();
        }
        return "Can't Support Media:" + source;
    }

    /**
     * Returns Integer.MAX_VALUE when no source is in focusState. When both minimums are at that
     * value, dispatchFocus takes its equal branch, which changes nothing because no source is
     * requesting.
     */
    public final int findMinPriority(final int focusState) {
        int minPri = Integer.MAX_VALUE;
        for (int i = 0; i < entries.size(); i++) {
            final MediaFocusRequest session = entries.valueAt(i);
            final int state = session.getFocusState();
            final int pri = session.getPriority();
            if (state == focusState) {
                if (pri < minPri) {
                    minPri = pri;
                }
            }
        }
        return minPri;
    }

    /**
     * Queues a what-1 message with arg2 0, the request state. The listener travels in msg.obj and
     * is stored by updateFocus.
     */
    public final void requestFocus(final int source, final FocusListener listener) {
        sendMessage(obtainMessage(focusRequestType, source, 0, listener));
    }

    /**
     * Uses the same what-1 message as requestFocus, with arg2 3, the loss state. The null listener
     * leaves the source's stored listener in place, and updateFocus calls its onFocusLost if the
     * source wasn't already in state 3.
     */
    public final void releaseFocus(final int source) {
        sendMessage(obtainMessage(focusRequestType, source, 3, null));
    }

    public final boolean containsSource(int source) {
        return entries.indexOfKey(source) >= 0;
    }

    /**
     * Counts sources in state 1 or 2, so a holder that was told to release still blocks a stronger
     * requester until it moves out of state 2.
     */
    public final int countActiveFocus() {
        int cnt = 0;
        for (int i = 0; i < entries.size(); i++) {
            final MediaFocusRequest session = entries.valueAt(i);
            final int state = session.getFocusState();
            if (state == 1
                    || state == 2) {
                cnt++;
            }
        }
        return cnt;
    }

    public final void dispatchFocus() {
        for (int i = 0; i < entries.size(); i++) {
            final MediaFocusRequest session = entries.valueAt(i);
        }
        final int minPriInFocus = findMinPriority(1);
        final int minPriInRequest = findMinPriority(0);
        final int activeCnt = countActiveFocus();
        // A requester outranks every holder. Example: Burst (17) holds focus and Tel (1) requests,
        // so minPriInFocus is 17, minPriInRequest is 1 and activeCnt is 1. Burst drops to state 2
        // and hears onFocusLost, while Tel stays at 0. When Burst is later released to state 3,
        // the next dispatch finds no holder (MAX_VALUE) and no active source, and Tel gains focus.
        if (minPriInRequest < minPriInFocus) {
            if (activeCnt > 0) {
                for (int i = 0; i < entries.size(); i++) {
                    final MediaFocusRequest session = entries.valueAt(i);
                    final int state = session.getFocusState();
                    final int pri = session.getPriority();
                    final FocusListener listener = session.getListener();
                    if (state == 1
                            && pri > minPriInRequest) {
                        session.setFocusState(2);
                        logger.warn("onDispatchFocus# %s, [%s -> %s]", session.getName(), focusStateName(1), focusStateName(2));
                        if (null != listener) {
                            listener.onFocusLost();
                        }
                    }
                }
            } else {
                // With no source in state 1 or 2, only requesters at the lowest requested priority
                // gain focus. pri <= minPriInRequest can only match equality, since no requester
                // is below that minimum.
                for (int i = 0; i < entries.size(); i++) {
                    final MediaFocusRequest session = entries.valueAt(i);
                    final int state = session.getFocusState();
                    final int pri = session.getPriority();
                    final FocusListener listener = session.getListener();
                    if (state == 0
                            && pri <= minPriInRequest) {
                        session.setFocusState(1);
                        logger.debug("onDispatchFocus# %s, [%s -> %s]", session.getName(), focusStateName(0), focusStateName(1));
                        if (null != listener) {
                            listener.onFocusGained();
                        }
                    }
                }
            }
        } else if (minPriInRequest == minPriInFocus) {
            for (int i = 0; i < entries.size(); i++) {
                final MediaFocusRequest session = entries.valueAt(i);
                final int state = session.getFocusState();
                final int pri = session.getPriority();
                final FocusListener listener = session.getListener();
                if (state == 0
                        && pri == minPriInFocus) {
                    session.setFocusState(1);
                    logger.debug("onDispatchFocus# %s, [%s -> %s]", session.getName(), focusStateName(0), focusStateName(1));
                    if (null != listener) {
                        listener.onFocusGained();
                    }
                }
            }
        } else {
            for (int i = 0; i < entries.size(); i++) {
                final MediaFocusRequest session = entries.valueAt(i);
                final int state = session.getFocusState();
                final int pri = session.getPriority();
                final FocusListener listener = session.getListener();
                if (state == 0
                        && !session.isBackground()
                        && pri > minPriInFocus) {
                    session.setFocusState(3);
                    logger.warn("onDispatchFocus# %s, [%s -> %s]", session.getName(), focusStateName(0), focusStateName(3));
                    if (null != listener) {
                        listener.onFocusLost();
                    }
                }
            }
        }
    }

    public final void notifyFocusChanged() {
        sendMessage(focusReleaseType);
    }

    /**
     * Runs on the state machine thread, and an unknown source is ignored. A non-null listener
     * replaces the stored one, so the listener passed to requestFocus is the one later told of a
     * loss. Only a real state change triggers a new dispatch. A switch to 3 notifies onFocusLost
     * directly, because dispatchFocus never acts on sources in state 3.
     */
    public final void updateFocus(int source, int focusTo, FocusListener listener) {
        if (containsSource(source)) {
            final MediaFocusRequest session = entries.get(source);
            final int prev = session.getFocusState();
            session.setFocusState(focusTo);
            if (null != listener) {
                session.setListener(listener);
            }
            if (prev != focusTo) {
                if (focusTo == 3) {
                    final FocusListener focusListener = session.getListener();
                    if (null != focusListener) {
                        logger.warn("onDispatchFocus# %s, [%s -> %s]", session.getName(), focusStateName(prev), focusStateName(focusTo));
                        focusListener.onFocusLost();
                    }
                }
                notifyFocusChanged();
            }
        }
    }

    public static void applyFocusChange(MediaFocusManager manager, int source, int focusTo, FocusListener listener) {
        manager.updateFocus(source, focusTo, listener);
    }

    public static void dispatchFocusStatic(MediaFocusManager manager) {
        manager.dispatchFocus();
    }

    /**
     * Returns null for a source that is not in the table.
     */
    @Override
    public MediaFocusRequest getToneSession(int source) {
        return entries.get(source);
    }

    @Override
    public void playTone(int source, FocusListener listener) {
        requestFocus(source, listener);
    }

    @Override
    public void cancelTone(int source) {
        releaseFocus(source);
    }

    public class WorkStateHandler extends State {
        @Override
        public String getName() {
            return "WorkState";
        }

        /**
         * Message what 1 carries a source state change and what 2 asks for a dispatch. Any other
         * message is left unhandled by returning false.
         */
        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case focusRequestType: {
                    applyFocusChange(MediaFocusManager.this, msg.arg1, msg.arg2, (FocusListener) msg.obj);
                    return true;
                }
                case focusReleaseType: {
                    dispatchFocusStatic(MediaFocusManager.this);
                    return true;
                }
            }
            return false;
        }
    }
}
