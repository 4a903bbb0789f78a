/*
 * Runs one voice-capture session as a four-state machine: idle, waiting for media focus, playing a
 * start tone, and recording 16 kHz mono PCM. startAi claims a start slot, stores the IAiRecord and
 * a fresh LiveData, and posts EVENT_START_AI. After that, focus callbacks, the tone listener,
 * stopAi, the voice detector and a 15 s timeout drive the transitions by posting event codes to
 * the machine's queue. Every path back to idle posts one VIMResult to that LiveData. Captured
 * bytes reach the IAiRecord through onVoiceData only on EVENT_STOP_AI in RecordingState.
 */
package quanemex.voice;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.media.IAiRecord;
import com.melvabex.sdk.manager.VIMService;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateMachine;

public class AiManager extends StateMachine implements FocusListener {

    /**
     * Resting state: on entry it gives back system audio focus and cancels the music-stream tone.
     * Leaving it asks for record audio focus, so that request is made as EVENT_START_AI moves the
     * machine on.
     */
    class IdleState2 extends State implements AudioManager.OnAudioFocusChangeListener {

        @Override
        public boolean processMessage(Message msg) {
            int event = msg.what;
            logger.info("processMessage#State: %s, event: %s", getName(), eventName(event));
            switch (event) {
                // The only event idle handles; any other event, including a stray EVENT_STOP_AI,
                // returns false as unhandled.
                case EVENT_START_AI:
                    transitionTo(requestFocusState);
                    return true;
            }
            return false;
        }

        @Override
        public String getName() {
            return "IdleState";
        }

        @Override
        public void enter() {
            logger.info("enter#%s", getName());
            getMediaApi().releaseSystemAudioFocus(this);
            getMediaApi().cancelTone(AudioManager.STREAM_MUSIC);
        }

        @Override
        public void exit() {
            getMediaApi().requestSystemAudioFocusByRecord(this);
            logger.info("enter#%s", getName());
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            logger.info("onAudioFocusChange#focusChange: %s ", focusChange);
        }
    }

    /**
     * Waits for a focus answer after the request. A stop here ends the session with 0 and a loss
     * ends it with -100, both without recording.
     */
    class RequestFocusState extends State {

        @Override
        public boolean processMessage(Message msg) {
            int event = msg.what;
            logger.info("processMessage#State: %s, event: %s", getName(), eventName(event));
            switch (event) {
                case EVENT_FOCUS_GAIN:
                    transitionTo(playStartToneState);
                    return true;
                case EVENT_FOCUS_LOSS:
                    result.postValue(new VIMResult(-100));
                    transitionTo(idleState);
                    return true;
                case EVENT_STOP_AI:
                    result.postValue(new VIMResult(0));
                    transitionTo(idleState);
                    return true;
            }
            return false;
        }

        @Override
        public String getName() {
            return "RequestFocusState";
        }

        @Override
        public void enter() {
            logger.info("enter#%s", getName());
            // Clears the claim taken in startAi; from here on a new start is accepted again only
            // once the machine is back in idle.
            startPending.set(false);
            // Passes this manager as the FocusListener, whose onFocusGained and onFocusLost become
            // EVENT_FOCUS_GAIN and EVENT_FOCUS_LOSS.
            getMediaApi().playTone(AudioManager.STREAM_MUSIC, AiManager.this);
        }

        @Override
        public void exit() {
            logger.info("enter#%s", getName());
        }
    }

    /**
     * Plays the start tone and moves to recording when the tone listener reports completion; a
     * stop or focus loss ends the tone early and returns to idle.
     */
    class PlayStartToneState extends State {

        private RecordLifecycleCallback toneTask;

        /**
         * Only posts an event rather than transitioning directly, so the state change happens in
         * the machine's own message processing.
         */
        private void onToneDone(int toneId) {
            sendEventInternal(EVENT_TONE_COMPLETED);
        }

        @Override
        public boolean processMessage(Message msg) {
            int event = msg.what;
            logger.info("processMessage#State: %s, event: %s", getName(), eventName(event));
            switch (event) {
                case EVENT_STOP_AI:
                    // Guarded because the result of createStateWithListener is not checked on
                    // entry; in AudioPlayer, onStart cancels pending work and releases the track.
                    if (toneTask != null) {
                        toneTask.onStart();
                    }
                    // Removes a completion the listener may already have queued, so it is not
                    // processed after this state has been left.
                    dispatchEvent(EVENT_TONE_COMPLETED);
                    result.postValue(new VIMResult(0));
                    transitionTo(idleState);
                    return true;
                case EVENT_FOCUS_LOSS:
                    if (toneTask != null) {
                        toneTask.onStart();
                    }
                    dispatchEvent(EVENT_TONE_COMPLETED);
                    result.postValue(new VIMResult(-100));
                    transitionTo(idleState);
                    return true;
                case EVENT_TONE_COMPLETED:
                    transitionTo(recordingState);
                    return true;
            }
            return false;
        }

        @Override
        public String getName() {
            return "PlayStartToneState";
        }

        @Override
        public void enter() {
            logger.info("enter#%s", getName());
            // Keeps the returned callback so a stop or focus loss can end the tone early; exit
            // drops the reference.
            toneTask = getMediaApi().getRecordCache()
                    .createStateWithListener(49, toneId -> onToneDone(toneId));
        }

        @Override
        public void exit() {
            toneTask = null;
            logger.info("enter#%s", getName());
        }
    }

    /**
     * Captures 16 kHz mono 16-bit PCM in 160-sample (10 ms) frames. It reports volume every 5
     * frames and appends every frame as little-endian bytes to encodedBuffer. Capture stops on a
     * stop, a focus loss, a true detector result, or the 15 s timeout.
     */
    class RecordingState extends State {

        private final int sampleRate = 16000;
        private final int timeoutMs = 15000;
        private final int frameSize = 160;
        private final short[] frameBuffer = new short[frameSize];
        /**
         * Five-frame window for the volume figure; only the first 5 * 160 = 800 entries are
         * written.
         */
        private final short[] sampleBuffer = new short[8000];
        /**
         * Capacity for 6100 frames of 320 bytes; a full 15 s recording takes about 1500 frames, or
         * 480000 bytes.
         */
        private final byte[] encodedBuffer = new byte[1952000];
        /**
         * Write position in encodedBuffer, and also the byte count handed to onVoiceData.
         */
        private int byteOffset = 0;
        /**
         * Frames collected in sampleBuffer since the last volume report; it is 0..4 between loop
         * iterations.
         */
        private int frameCount = 0;
        private final int bufferSize;
        private AudioRecord audioRecord;
        private long startTimeMs;
        /**
         * True only when a recorder was present at stop and at least one byte was captured; it
         * chooses between result 0 and -100.
         */
        private boolean hasVoice = false;

        public RecordingState() {
            // Minimum AudioRecord buffer for this format, computed once and reused for every
            // session.
            bufferSize = AudioRecord.getMinBufferSize(sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        }

        /**
         * Writes each sample low byte first, so 0x1234 becomes 0x34 at idx and 0x12 at idx + 1. It
         * returns the bytes written, 2 per sample, so 160 samples advance the offset by 320.
         */
        private int writeShortsAsBytes(byte[] byteData, int offset, short[] shortData, int numShorts) {
            for (int i = 0; i < numShorts; i++) {
                int idx = i * 2 + offset;
                byteData[idx + 1] = (byte) (shortData[i] >> 8);
                byteData[idx] = (byte) (shortData[i]);
            }
            return numShorts << 1;
        }

        /**
         * Computes 10 * log10 of the mean absolute sample: a mean of 1000 gives 30. An all-zero
         * window gives log10(0) = -Infinity, which the int cast turns into Integer.MIN_VALUE.
         */
        private int computeVolume(short[] audioData, int length) {
            double amplitude = 0;
            for (int i = 0; i < length; i++) {
                amplitude += Math.abs(audioData[i]);
            }
            amplitude = amplitude / length;
            return (int) (10 * Math.log10(amplitude));
        }

        /**
         * elapsedRealtime is monotonic and unaffected by wall-clock changes, so the timeout
         * measures real elapsed time.
         */
        private long currentTimeMs() {
            return SystemClock.elapsedRealtime();
        }

        @Override
        public boolean processMessage(Message msg) {
            int event = msg.what;
            logger.info("processMessage#State: %s, event: %s", getName(), eventName(event));
            switch (event) {
                // Only a stop while recording hands the captured bytes to the recorder. This runs
                // before the transition's exit clears recorder.
                case EVENT_STOP_AI:
                    if (recorder != null) {
                        recorder.onVoiceData(encodedBuffer, byteOffset);
                        hasVoice = byteOffset > 0;
                    }
                    result.postValue(new VIMResult(hasVoice ? 0 : -100));
                    transitionTo(idleState);
                    return true;
                // Focus loss discards the captured audio and reports -100.
                case EVENT_FOCUS_LOSS:
                    result.postValue(new VIMResult(-100));
                    transitionTo(idleState);
                    return true;
            }
            return false;
        }

        /**
         * The buffers belong to the single RecordingState instance and are reused, so leftovers
         * from the previous session must be cleared.
         */
        private void resetBuffers() {
            Arrays.fill(frameBuffer, (short) 0);
            Arrays.fill(sampleBuffer, (short) 0);
            Arrays.fill(encodedBuffer, (byte) 0);
            byteOffset = 0;
            frameCount = 0;
            hasVoice = false;
        }

        /**
         * enter's loop ends only when this returns true. It returns true once an EVENT_STOP_AI or
         * EVENT_FOCUS_LOSS message is pending on getHandler(), and it leaves that message queued
         * for processMessage. Past 15000 ms it queues EVENT_STOP_AI itself, so the check succeeds
         * on the same call.
         */
        private boolean shouldStop() {
            Handler handler = getHandler();
            long elapsedTime = currentTimeMs() - startTimeMs;
            if (elapsedTime >= timeoutMs) {
                logger.error("onTimeOut#...");
                sendEventInternal(EVENT_STOP_AI);
            }
            return handler.hasMessages(EVENT_STOP_AI)
                    || handler.hasMessages(EVENT_FOCUS_LOSS);
        }

        @Override
        public String getName() {
            return "RecordingState";
        }

        @Override
        public void enter() {
            logger.info("enter#%s", getName());
            // Reset comes before opening the recorder, so byteOffset and the counters start at
            // zero for this session.
            resetBuffers();
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                    sampleRate,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize);
            startTimeMs = currentTimeMs();
            // A new detector for each session, so no detector state carries over between
            // recordings.
            VoiceActivityDetector vad = new VoiceActivityDetector.VadBuilder(sampleRate).build();
            audioRecord.startRecording();
            // Blocking capture loop run inside enter, so enter returns only after shouldStop sees
            // a pending stop or focus loss.
            while (!this.shouldStop()) {
                audioRecord.read(frameBuffer, 0, frameSize);
                boolean speechDetected = vad.processPcm(frameBuffer, frameSize);
                // Copies the frame into slot frameCount of the volume window; slots 0..4 cover
                // sampleBuffer[0..799].
                System.arraycopy(frameBuffer, 0, sampleBuffer, frameCount * frameSize, frameSize);
                frameCount++;
                // Every 5 frames (800 samples, 50 ms at 16 kHz) the window's volume is reported
                // and the window starts over.
                if (frameCount == 5) {
                    frameCount = 0;
                    int volume = computeVolume(sampleBuffer, 5 * frameSize);
                    if (recorder != null) {
                        recorder.onVoiceVolume(volume);
                    }
                }
                // Every frame is kept whether or not the detector fires, including the frame that
                // triggers the stop.
                byteOffset += writeShortsAsBytes(encodedBuffer, byteOffset, frameBuffer, frameSize);
                if (speechDetected) {
                    // A true detector result queues a stop. shouldStop sees it on the next
                    // iteration, which ends the loop so processMessage can deliver the data.
                    sendEventInternal(EVENT_STOP_AI);
                }
            }
        }

        @Override
        public void exit() {
            // Cleared here, after processMessage has delivered the data, so a later session cannot
            // reuse the old IAiRecord; startAi sets the next one.
            recorder = null;
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
            logger.info("enter#%s", getName());
        }
    }

    private final Logger2 logger = Logger2.getInstance();
    private final VIMService service;
    /**
     * Event codes sent as Message.what; eventName maps them back to readable names for logging.
     */
    private static final int EVENT_START_AI = 0x0201;
    private static final int EVENT_STOP_AI = 0x0202;
    private static final int EVENT_FOCUS_GAIN = 0x0211;
    private static final int EVENT_FOCUS_LOSS = 0x0212;
    private static final int EVENT_TONE_COMPLETED = 0x0221;

    private final State idleState;
    private final State requestFocusState;
    private final State playStartToneState;
    private final State recordingState;
    /**
     * Set by startAi before EVENT_START_AI is posted and cleared in RecordingState.exit; it may be
     * null, which the recording state checks.
     */
    private IAiRecord recorder;
    /**
     * Replaced by each accepted startAi; the states post one final VIMResult to it per session.
     */
    private MutableLiveData<VIMResult> result;
    /**
     * Claim that lets only one startAi at a time pass; it is held until RequestFocusState.enter
     * clears it.
     */
    private final AtomicBoolean startPending = new AtomicBoolean(false);

    /**
     * Registers the four states, makes idle the initial state and starts the machine inside the
     * constructor.
     */
    public AiManager(VIMService service) {
        super("AiManager");
        this.service = service;
        idleState = new IdleState2();
        requestFocusState = new RequestFocusState();
        playStartToneState = new PlayStartToneState();
        recordingState = new RecordingState();
        addState(idleState);
        addState(requestFocusState);
        addState(playStartToneState);
        addState(recordingState);
        setInitialState(idleState);
        this.start();
    }

    private MediaApi getMediaApi() {
        return service.getMediaApi();
    }

    private String eventName(int event) {
        switch (event) {
            case EVENT_START_AI:
                return "EVENT_START_AI";
            case EVENT_STOP_AI:
                return "EVENT_STOP_AI";
            case EVENT_FOCUS_GAIN:
                return "EVENT_FOCUS_GAIN";
            case EVENT_FOCUS_LOSS:
                return "EVENT_FOCUS_LOSS";
            case EVENT_TONE_COMPLETED:
                return "EVENT_TONE_COMPLETED";
            default:
                return "Event_" + event;
        }
    }

    /**
     * Logs, then queues the event; every event this class raises goes through here.
     */
    private void sendEventInternal(int event) {
        logger.info("sendEvent# %s", eventName(event));
        sendMessage(event);
    }

    /**
     * Removes already queued messages with this code instead of sending one.
     */
    private void dispatchEvent(int event) {
        removeMessages(event);
    }

    @Override
    public void onFocusGained() {
        sendEventInternal(EVENT_FOCUS_GAIN);
    }

    @Override
    public void onFocusLost() {
        sendEventInternal(EVENT_FOCUS_LOSS);
    }

    /**
     * Queues EVENT_STOP_AI; idle leaves it unhandled, and every other state ends the session on
     * it.
     */
    public void stopAi() {
        sendEventInternal(EVENT_STOP_AI);
    }

    /**
     * Returns a LiveData the state machine later posts the outcome to or, when the start is
     * refused, one already holding VIMResult(-100).
     */
    public LiveData<VIMResult> startAi(IAiRecord uploader) {
        VIMResult result;
        // Atomic claim, so two callers cannot both pass the idle check before EVENT_START_AI is
        // processed. For example, a second call made before RequestFocusState clears the flag gets
        // -100.
        boolean claimed = startPending.compareAndSet(false, true);
        if (claimed && getCurrentState().equals(idleState)) {
            recorder = uploader;
            this.result = new MutableLiveData<>();
            sendEventInternal(EVENT_START_AI);
            return this.result;
        } else {
            // Releases the claim only if this call took it, so a refused call never clears another
            // caller's claim.
            if (claimed) {
                startPending.set(false);
            }
            result = new VIMResult(-100);
        }
        return new MutableLiveData<>(result);
    }

}
