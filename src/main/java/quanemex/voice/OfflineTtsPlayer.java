/*
 * Queues text for speaking and drives it through a two-state message-driven state machine.
 * playText enqueues text and posts EVENT_TEXT. Focus callbacks set speaking and post EVENT_START
 * or EVENT_STOP. The idle state either requests the start tone or, once focus is held, picks the
 * queue head and enters the start state. EVENT_DONE brings the machine back to idle, whose entry
 * removes the finished text and looks for the next one.
 */
package quanemex.voice;

import android.os.Message;
import android.text.TextUtils;

import com.melvabex.sdk.manager.VIMService;

import java.util.concurrent.PriorityBlockingQueue;

import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateMachine;

public class OfflineTtsPlayer extends StateMachine implements TtsEngine,
        FocusListener {
    public final int EVENT_TEXT = 1;
    public final int EVENT_START = 2;
    public final int EVENT_STOP = 3;
    public final int EVENT_DONE = 4;
    public final Logger2 logger = Logger2.getInstance();
    public final State idleState;
    public final State startState;
    /**
     * PriorityBlockingQueue orders Strings by natural order, not by arrival. After playText("b")
     * then playText("a"), peekQueueHead() returns "a".
     */
    public final PriorityBlockingQueue<String> textQueue;
    public final VIMService service;
    public final CallbackRegistry speechController;

    /**
     * Set to the queue head when speaking starts. The text stays in the queue until
     * IdleState2.enter removes it.
     */
    public String currentText;
    /**
     * True between onFocusGained and onFocusLost. IdleState2 reads it to choose between speaking
     * and requesting the tone.
     */
    public boolean speaking;

    public OfflineTtsPlayer(VIMService service) {
        super("OfflineTtsPlayer");
        this.textQueue = new PriorityBlockingQueue<>();
        this.service = service;
        this.speechController = null;
        idleState = new IdleState2();
        startState = new StartState();
        addState(idleState);
        addState(startState);
        setInitialState(idleState);

        // Called only after both states are added and the initial state is set.
        start();
    }

    @Override
    public void onFocusGained() {
        speaking = true;
        sendEvent(EVENT_START);
    }

    @Override
    public void onFocusLost() {
        speaking = false;
        sendEvent(EVENT_STOP);
    }

    @Override
    public void playText(String text) {
        // Empty or null text is not queued, but EVENT_TEXT is still posted, so the idle state
        // checks the queue again.
        if (!TextUtils.isEmpty(text)) {
            textQueue.add(text);
        }
        int size = textQueue.size();
        logger.info("add# size: %s", size);
        sendEvent(EVENT_TEXT);
    }

    public final String peekQueueHead() {
        return textQueue.peek();
    }

    @Override
    public void release() {
        if (null != textQueue) {
            textQueue.clear();
        }
        speechController.addListener(result -> {
            sendEvent(EVENT_DONE);
            currentText = null;
        });
    }

    private void sendEvent(int event) {
        sendMessage(event);
    }

    private boolean isSpeaking() {
        return speaking;
    }

    public class IdleState2 extends State {
        @Override
        public void enter() {
            logger.info("enter#%s", getName());
            // Drops the text that was just spoken so it cannot be picked again. It then posts
            // EVENT_TEXT so the next item is considered without waiting for another playText.
            if (null != currentText) {
                textQueue.remove(currentText);
                currentText = null;
            }
            sendEvent(EVENT_TEXT);
        }

        @Override
        public String getName() {
            return "IdleState";
        }

        @Override
        public boolean processMessage(Message message) {
            switch (message.what) {
                case EVENT_TEXT:
                case EVENT_START:
                    String text = peekQueueHead();
                    // With focus and a waiting text, the text is spoken. With focus but an empty
                    // queue, the start tone is cancelled. Without focus but with text, the start
                    // tone is played with this player as its focus listener. With neither, nothing
                    // happens.
                    if (isSpeaking()) {
                        if (!TextUtils.isEmpty(text)) {
                            currentText = text;
                            transitionTo(startState);
                        } else {
                            service.getMediaApi().cancelTone(ToneCommands.TONE_THIS_START);
                        }
                    } else if (!TextUtils.isEmpty(text)) {
                        service.getMediaApi().playTone(ToneCommands.TONE_THIS_START,
                                OfflineTtsPlayer.this);
                    }
                    return true;
                default:
                    break;
            }
            return false;
        }
    }

    public class StartState extends State {
        @Override
        public void enter() {
            logger.info("enter#%s", getName());
            // The completion listener is keyed by the current text. Its result is ignored, and
            // only EVENT_DONE is posted.
            speechController.addKeyedListener(currentText, result -> onSpeakComplete(result));
        }

        private void onSpeakComplete(int result) {
            sendEvent(EVENT_DONE);
        }

        @Override
        public void exit() {
            // Any exit from this state cancels the start tone before the default exit runs.
            service.getMediaApi().cancelTone(ToneCommands.TONE_THIS_START);
            super.exit();
        }

        @Override
        public String getName() {
            return "StartState";
        }

        @Override
        public boolean processMessage(Message message) {
            switch (message.what) {
                case EVENT_DONE:
                    transitionTo(idleState);
                    return true;
                case EVENT_STOP:
                    // Losing focus does not leave the state at once. The listener posts EVENT_DONE
                    // later, and that event moves the machine to idle.
                    speechController.addListener(result -> sendEvent(EVENT_DONE));
                    return true;
                default:
                    break;
            }
            return false;
        }
    }
}
