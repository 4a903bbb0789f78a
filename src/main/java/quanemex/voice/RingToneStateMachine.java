/*
 * Plays queued tones one at a time through a two-state machine gated by focus. onVolume queues a
 * tone id and posts a ring event. The idle state starts the head tone when focus is held;
 * otherwise it asks the media API for tone 16, passing this object so that focus callbacks come
 * back here. The play state waits for completion or focus loss and returns to idle, whose entry
 * drops the finished tone and posts another ring event to start the next one.
 */
package quanemex.voice;

import android.os.Message;

import com.melvabex.sdk.manager.VIMService;

import java.util.concurrent.LinkedBlockingQueue;

import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateMachine;

public class RingToneStateMachine extends StateMachine implements VolumeCallback, FocusListener {
    public final Logger2 log =  Logger2.getInstance();
    public final VIMService service;
    public final State idleState;
    public final State playState;
    public final int EVENT_PLAY_RING = 1;
    public final int EVENT_FOCUS_GAIN = 2;
    public final int EVENT_FOCUS_LOSS = 3;
    public final int EVENT_PLAY_COMPLETED = 4;

    /**
     * Tone being played, or -1. The idle state sets it before entering the play state and clears
     * it on re-entering idle.
     */
    public int currentToneId = -1;
    public boolean hasFocus;
    /**
     * A tone stays in the queue while it plays and is removed on the return to idle, so the head
     * is the tone in progress.
     */
    public final LinkedBlockingQueue<Integer> toneQueue = new LinkedBlockingQueue<>();


    public RingToneStateMachine(VIMService service) {
        super("Vois_Ring");
        this.service = service;
        hasFocus = false;
        idleState = new IdleState2();
        playState = new PlayState();
        addState(idleState);
        addState(playState);
        setInitialState(idleState);
        // Called last, after both states are added and the initial state is set.
        start();
    }

    private String describeEvent(int event) {
        switch(event) {
            case EVENT_PLAY_RING: return "EVENT_PLAY_RING";
            case EVENT_FOCUS_GAIN: return "EVENT_FOCUS_GAIN";
            case EVENT_FOCUS_LOSS: return "EVENT_FOCUS_LOSS";
            case EVENT_PLAY_COMPLETED: return "EVENT_PLAY_COMPLETED";
        }
        return "Event_" + event;
    }

    @Override
    public void onFocusGained() {
        hasFocus = true;
        postEvent(EVENT_FOCUS_GAIN);
    }

    @Override
    public void onFocusLost() {
        hasFocus = false;
        postEvent(EVENT_FOCUS_LOSS);
    }

    public final int getQueueHead() {
        // Peeks without removing; returns -1 for an empty queue.
        return !toneQueue.isEmpty() ? toneQueue.peek() : -1;
    }

    public boolean isFocused() {
        return hasFocus;
    }

    @Override
    public void onVolume(int toneId) {
        if (toneId != -1) {
            boolean ret = toneQueue.offer(toneId);
            int size = toneQueue.size();
            log.info("addRing#ret: %s, size: %s", ret, size);
            postEvent(EVENT_PLAY_RING);
        }
    }

    public class PlayState extends State {
        public RecordLifecycleCallback playCallback;

        @Override
        public String getName() {
            return "PlayState";
        }

        @Override
        public void enter() {
            log.info("enter#%s", getName());
            MediaApi mediaManager = RingToneStateMachine.this.getMediaApi();
            // The completion listener posts EVENT_PLAY_COMPLETED. If no callback can be created,
            // the machine goes straight back to idle, whose entry clears the tone.
            playCallback = mediaManager.getRecordCache().createStateWithListener(currentToneId,
                    toneId -> onPlayCompleted(toneId));
            if (playCallback == null) {
                RingToneStateMachine.this.transitionTo(idleState);
            }
        }

        private void onPlayCompleted(int toneId) {
            RingToneStateMachine.this.postEvent(EVENT_PLAY_COMPLETED);
        }

        @Override
        public boolean processMessage(Message msg) {
            int event = msg.what;
            log.info("processMessage#State: %s, event: %s", getName(), describeEvent(event));
            switch (event) {
                case EVENT_PLAY_COMPLETED:
                    RingToneStateMachine.this.transitionTo(idleState);
                    return true;
                case EVENT_FOCUS_LOSS:
                    // The completion event is placed at the front of the handler queue, ahead of
                    // pending messages. Then the callback is notified, tone 16 is cancelled and
                    // the machine returns to idle.
                    RingToneStateMachine.this.dispatchEvent(EVENT_PLAY_COMPLETED);
                    if(playCallback != null) {
                        playCallback.onStart();
                    }
                    RingToneStateMachine.this.getMediaApi().cancelTone(16);
                    RingToneStateMachine.this.transitionTo(idleState);
                    return true;
            }
            return false;
        }

        @Override
        public void exit() {
            playCallback = null;
            log.info("exit#%s", getName());
        }
    }

    public class IdleState2 extends State {
        @Override
        public String getName() {
            return "IdleState";
        }

        @Override
        public void enter() {
            log.info("enter#%s", getName());
            if(currentToneId != -1) {
                // Removes one occurrence of the finished tone id, then the ring event re-checks
                // the queue. Example: with focus held and the queue [5, 7], tone 5 plays, the
                // machine returns here, removes 5 and moves on to 7.
                toneQueue.remove(currentToneId);
                currentToneId = -1;
            }
            RingToneStateMachine.this.postEvent(EVENT_PLAY_RING);
        }

        @Override
        public boolean processMessage(Message msg) {
            int event = msg.what;
            log.info("processMessage#State: %s, event: %s", getName(), describeEvent(event));
            switch (event) {
                case EVENT_PLAY_RING:
                case EVENT_FOCUS_GAIN:
                    int headToneId = getQueueHead();
                    // With focus, a queued tone starts playing and an empty queue cancels tone 16.
                    // Without focus but with a queued tone, tone 16 is requested, and the tone
                    // starts when EVENT_FOCUS_GAIN is handled here.
                    if (isFocused()) {
                        if(headToneId != -1) {
                            currentToneId = headToneId;
                            RingToneStateMachine.this.transitionTo(playState);
                        }else{
                            RingToneStateMachine.this.getMediaApi().cancelTone(16);
                        }
                    } else if(headToneId != -1) {
                        RingToneStateMachine.this.getMediaApi().playTone(16, RingToneStateMachine.this);
                    }
                    return true;
            }
            return false;
        }

    }

    private void postEventDelayed(int event, long delayMs) {
        sendMessageDelayed(event, delayMs);
    }

    private void dispatchEvent(int event) {
        getHandler().sendMessageAtFrontOfQueue(obtainMessage(event));
    }

    private void postEvent(int event) {
        sendMessage(event);
    }

    private MediaApi getMediaApi() {
        return service.getMediaApi();
    }
}
