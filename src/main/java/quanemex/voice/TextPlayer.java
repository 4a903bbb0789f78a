/*
 * Plays synthesized speech records one at a time under audio focus, driven by a state machine with
 * idle, prepare, start and pause states. Records arrive through an event-bus observable, go into a
 * priority queue and trigger a play event. Idle takes the queue head only while focus is held,
 * prepare loads it into a new MediaPlayer, and the prepared callback moves to start or pause
 * depending on focus. Every teardown goes through releaseMediaPlayer, whose playCompleted event
 * returns the machine to idle, which drops the finished record and checks the queue again.
 */
package quanemex.voice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.manager.VIMService;

import java.util.concurrent.PriorityBlockingQueue;

import quanemex.storage2.MediaRecord;
import quanemex.tts.TtsFileManager;
import quanemex.util2.FileUtils;
import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateHandler;
import quanemex.util2.StateMachine;

/**
 * 语音合成引擎播放器
 */
public class TextPlayer extends StateMachine implements TtsEngine, FocusListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    /**
     * 播放文件
     */
    private final int playTextEvent = 1;
    /**
     * 获得焦点
     */
    private final int focusGainEvent = 2;
    /**
     * 失去焦点
     */
    private final int focusLossEvent = 3;
    /**
     * 播放完成
     */
    private final int playCompletedEvent = 4;
    /**
     * mediaPlayer 准备完成
     */
    private final int sourcePreparedEvent = 5;
    /**
     * 停止播放
     */
    private final int stopPlayEvent = 6;
    private final State idleState;
    private final State prepareState;
    private final State startState;
    private final State pauseState;
    private final VIMService vimService;
    private final Logger2 logger = Logger2.getInstance();
    /**
     * Ordered by MediaRecord's natural ordering, so peek returns the least element rather than the
     * oldest; records are only peeked while playing and removed when idle is re-entered.
     */
    private final PriorityBlockingQueue<MediaRecord> messageQueue = new PriorityBlockingQueue<>();
    private final Observer<MediaRecord> ttsObserver = message ->{
        if (message != null){
            enqueueMessage(message);
        }
    };
    /**
     * Set by the focus callbacks and read by idle and prepare; it starts false, so nothing plays
     * before onFocusGained.
     */
    private boolean hasFocus;
    private MediaPlayer mediaPlayer;
    /**
     * Set by idle before entering prepare and cleared by idle's enter once removed from the queue.
     */
    private MediaRecord currentMessage;
    private Observable<MediaRecord> ttsObservable;

    public TextPlayer(VIMService vimService) {
        super(TextPlayer.class.getSimpleName());
        this.vimService = vimService;
        hasFocus = false;
        currentMessage = null;
        idleState = new IdleState2();
        prepareState = new PrepareState();
        startState = new StartState();
        pauseState = new PauseState();
        addState(idleState);
        addState(prepareState);
        addState(startState);
        addState(pauseState);
        setInitialState(idleState);
        start();
        // Subscribing after start() means the first record reaches a machine whose states and
        // initial state are already set.
        ttsObservable = vimService.getEventBus().getObservable("com.melvabex.text.tts.result.key", MediaRecord.class);
        ttsObservable.observeForever(ttsObserver);
    }

    /**
     * The event fields are private final ints with constant initializers, so they are compile-time
     * constants usable as case labels.
     */
    private String describeEvent(int eventType) {
        switch (eventType) {
            case playTextEvent:
                return "EVENT_PLAY_TEXT";
            case focusGainEvent:
                return "EVENT_FOCUS_GAIN";
            case focusLossEvent:
                return "EVENT_FOCUS_LOSS";
            case playCompletedEvent:
                return "EVENT_PLAY_COMPLETED";
            case sourcePreparedEvent:
                return "EVENT_SOURCE_PREPARED";
            case stopPlayEvent:
                return "EVENT_STOP_PLAY";
            default:
                return "EVENT_UN_KNOWN";
        }
    }

    private void sendEvent(int eventType) {
        logger.info("sendEvent# %s, state: %s", describeEvent(eventType), currentStateName());
        sendMessage(eventType);
    }

    private String currentStateName() {
        StateHandler stateHandler = currentStateOrNull();
        String name = stateHandler != null ? stateHandler.getName() : null;
        return TextUtils.isEmpty(name) ? "UN_KNOWN" : name;
    }

    /**
     * Any exception from getCurrentState becomes null, so logging cannot throw during event
     * dispatch.
     */
    private StateHandler currentStateOrNull() {
        try {
            return getCurrentState();
        } catch (Exception e) {
            return null;
        }
    }

    private boolean hasFocusFlag() {
        return hasFocus;
    }

    /**
     * If pause throws, the player is torn down and the resulting playCompleted event takes pause
     * back to idle.
     */
    private void pauseMediaPlayer() {
        logger.debug("pauseMediaPlayer#...");
        try {
            mediaPlayer.pause();
        } catch (Exception ex) {
            logger.error("pauseMediaPlayer#ex: %s", ex);
            releaseMediaPlayer();
        }
    }

    private void releaseMediaPlayer() {
        logger.debug("releaseMediaPlayer#...");
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception ex) {
            logger.error("releaseMediaPlayer#ex: %s", ex);
        } finally {
            // Sent in finally, even when no player exists or teardown failed, so prepare, start
            // and pause always get a way back to idle.
            sendEvent(playCompletedEvent);
        }
    }

    private void startMediaPlayer() {
        logger.debug("startMediaPlayer#...");
        try {
            mediaPlayer.start();
        } catch (Exception ex) {
            logger.error("startMediaPlayer#ex: %s", ex);
            releaseMediaPlayer();
        }
    }

    /**
     * playTextEvent is sent even for a null record, so idle re-checks the queue either way.
     */
    private void enqueueMessage(MediaRecord message) {
        if (message != null) {
            messageQueue.add(message);
        }
        int size = messageQueue.size();
        logger.info("add# size: %s", size);
        sendEvent(playTextEvent);
    }

    private void deferEvent(int event) {
        logger.info("deferEvent# %s, state: %s", describeEvent(event), currentStateName());
        deferMessage(obtainMessage(event));
    }

    /**
     * The flag is set before the event is sent, so idle already sees focus when it handles
     * focusGainEvent.
     */
    @Override
    public void onFocusGained() {
        hasFocus = true;
        sendEvent(focusGainEvent);
    }

    @Override
    public void onFocusLost() {
        hasFocus = false;
        sendEvent(focusLossEvent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        logger.debug("onCompletion#");
        releaseMediaPlayer();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        logger.error("onError#");
        releaseMediaPlayer();
        return false;
    }

    /**
     * The prepared player is stored before sourcePreparedEvent is sent, so start or pause acts on
     * it.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        logger.debug("onPrepared#");
        this.mediaPlayer = mp;
        sendEvent(sourcePreparedEvent);
    }

    /**
     * Only requests a TTS file; playback begins when a MediaRecord later reaches ttsObserver.
     */
    @Override
    public void playText(String text) {
        TtsFileManager.getInstance().requestTtsFile(text);
    }

    /**
     * Unlike releaseMediaPlayer, a previous player is torn down without sending playCompleted, so
     * preparing a new record does not bounce the machine back to idle.
     */
    private MediaPlayer createMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception ex) {
            logger.error("createMediaPlayer#ex: %s", ex);
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        return mediaPlayer;
    }

    private MediaRecord peekMessage() {
        return messageQueue.peek();
    }

    /**
     * The current record is still in the queue because it is only peeked, so clearing drops it
     * too; stopPlayEvent then releases the player in start or pause.
     */
    @Override
    public void release() {
        if (messageQueue != null) {
            messageQueue.clear();
        }
        sendEvent(stopPlayEvent);
    }

    private class PrepareState extends State {
        @Override
        public void enter() {
            logger.info("enter#%s", getName());
            try {
                MediaPlayer mediaPlayer = createMediaPlayer();
                // A local file with positive length is preferred; a cached file of length 0 falls
                // back to getUrl().
                mediaPlayer.setDataSource(FileUtils.getFileLength(currentMessage.getPath()) > 0 ? currentMessage.getPath() : currentMessage.getUrl());
                mediaPlayer.prepareAsync();
            } catch (Exception ex) {
                logger.error("PrepareState#ex:%s", ex);
                // On setup failure the release sends playCompleted, which takes prepare to idle,
                // and idle drops this record.
                releaseMediaPlayer();
            }
        }

        @Override
        public void exit() {
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            int what = msg.what;
            logger.debug("%s processMessage %s", currentStateName(), describeEvent(what));
            if (what == sourcePreparedEvent) {
                // Focus is read when preparation ends; focusGainEvent is not handled here, but the
                // flag it set still picks startState.
                State nextState = hasFocusFlag() ? startState : pauseState;
                transitionTo(nextState);
                return true;
            } else if (what == playCompletedEvent) {
                transitionTo(idleState);
                return true;
            } else if (what == focusLossEvent) {
                vimService.getMediaApi().playTone(17, TextPlayer.this);
                return true;
            } else if (what == stopPlayEvent) {
                // Stop is deferred instead of releasing a player whose prepareAsync is still
                // running.
                deferEvent(stopPlayEvent);
                return true;
            }
            return false;
        }

        @Override
        public String getName() {
            return "PrepareState";
        }
    }

    private class IdleState2 extends State {
        @Override
        public void enter() {
            logger.info("enter#%s", getName());
            if (currentMessage != null) {
                // Removes that specific record (matched by equals), so a record that became the
                // head meanwhile stays queued.
                messageQueue.remove(currentMessage);
                currentMessage = null;
            }
            // This self-sent event makes idle check the queue again, chaining playback through
            // every queued record.
            sendEvent(playTextEvent);
        }

        @Override
        public String getName() {
            return "IdleState";
        }

        @Override
        public boolean processMessage(Message msg) {
            int what = msg.what;
            logger.debug("%s processMessage %s", currentStateName(), describeEvent(what));
            if (what == playTextEvent || what == focusGainEvent) {
                MediaRecord message = peekMessage();
                // With focus, a queued head is prepared and an empty queue cancels tone 17;
                // without focus, tone 17 plays while records wait and is cancelled when none
                // remain.
                if (hasFocusFlag()) {
                    if (message != null) {
                        currentMessage = message;
                        transitionTo(prepareState);
                    } else {
                        vimService.getMediaApi().cancelTone(17);
                    }
                } else {
                    if (message != null){
                        vimService.getMediaApi().playTone(17, TextPlayer.this);
                    }else{
                        vimService.getMediaApi().cancelTone(17);
                    }
                }
                return true;
            }
            return false;
        }
    }

    private class StartState extends State {
        @Override
        public void enter() {
            logger.info("enter#%s", getName());
            startMediaPlayer();
        }

        @Override
        public String getName() {
            return "StartState";
        }

        @Override
        public boolean processMessage(Message msg) {
            int what = msg.what;
            logger.debug("%s processMessage %s", currentStateName(), describeEvent(what));
            if (what == stopPlayEvent) {
                releaseMediaPlayer();
                return true;
            } else if (what == playCompletedEvent) {
                transitionTo(idleState);
                return true;
            } else if (what == focusLossEvent) {
                // Pause pauses the same player; focusGainEvent returns here, where enter calls
                // start again to resume.
                transitionTo(pauseState);
                return true;
            }
            return false;
        }
    }

    private class PauseState extends State {
        @Override
        public void enter() {
            logger.info("enter#%s ", getName());
            pauseMediaPlayer();
            vimService.getMediaApi().playTone(17, TextPlayer.this);
        }

        @Override
        public String getName() {
            return "PauseState";
        }

        @Override
        public boolean processMessage(Message msg) {
            int what = msg.what;
            logger.debug("%s processMessage %s", currentStateName(), describeEvent(what));
            if (what == focusGainEvent) {
                transitionTo(startState);
                return true;
            } else if (what == stopPlayEvent) {
                // Stop comes only from release(), so the queue is already empty when playCompleted
                // returns the machine to idle.
                releaseMediaPlayer();
                return true;
            } else if (what == playCompletedEvent) {
                transitionTo(idleState);
                return true;
            }
            return false;
        }
    }
}
