/*
 * Runs a Bluetooth recording session as a two-state machine, Idle and Record, driven by
 * RecordEvent messages whose message code is the event ordinal. startRecord2 stores the config,
 * creates the recorder, sizes pcmBuffer and sends START_RECORD. Entering Record starts a
 * ReadRecordDataThread worker, and STOP_RECORD stops the recorder, joins the worker and returns to
 * Idle. The worker either reads PCM and encodes it with Opus or Codec2, or takes already encoded
 * frames from the recorder. It passes each frame to recordListener and paced amplitude values to
 * statusListener, reading the fields that startRecord2 and the listener setters fill.
 */
package quanemex.voice;

import android.os.Message;
import android.text.TextUtils;

import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;

import java.util.Arrays;
import java.util.Objects;

import quanemex.session2.MessageConverter;
import quanemex.util2.CommonUtils;
import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateHandler;
import quanemex.util2.StateMachine;

public class BtRecordDataSource extends StateMachine implements VoiceRecorder2 {
    public final Logger2 logger                     = Logger2.getInstance();
    public final State   mIdleState                 = new IdleState2();
    public final State   mRecordState               = new RecordState();
    /**
     * Rate reported by the recorder after create, not the requested one; it sizes pcmBuffer and is
     * passed to the encoders, the VAD and the audio processor.
     */
    public       int     sampleRate;
    /**
     * Set by startRecord2; getRecorder, isAudioProcessing and isNoVoiceProcess dereference it, so
     * they need startRecord2 to have run first.
     */
    public BtRecordConfig config;
    public CompletionCallback    dataListener;
    public AudioDataListener     recordListener;
    public EventListener         statusListener;
    public AudioParams           streamInfo;
    // reads record data from the BT recorder
    public ReadRecordDataThread  readThread;
    /**
     * Holds 20 ms of samples: at 16000 Hz, 16000 / 1000 * 20 = 320 shorts. Every PCM read reuses
     * it after zeroing it.
     */
    public short[]               pcmBuffer;
    /**
     * Frame count at the last amplitude notification; 0 means none yet, so the first delivered
     * frame always notifies. startRecord2 resets it.
     */
    public long                  lastNotifiedCount;
    public static volatile BtRecordDataSource instance;
    /**
     * Double-checked lazy singleton; the volatile field makes the fully built instance visible to
     * threads that skip the lock.
     */
    public static BtRecordDataSource getInstance() {
        if (instance == null) {
            synchronized (BtRecordDataSource.class) {
                if (instance == null) {
                    instance = new BtRecordDataSource();
                }
            }
        }
        return instance;
    }

    /**
     * Registers both states and starts in Idle; entering Idle calls releaseReadThread, which does
     * nothing while no worker exists.
     */
    public BtRecordDataSource() {
        super("BtRecordDataSource");
        addState(mIdleState);
        addState(mRecordState);
        setInitialState(mIdleState);
        start();
    }

    /**
     * Message codes are the ordinals, so reordering these constants changes which code each event
     * sends and how processMessage decodes it.
     */
    public enum RecordEvent {
        START_RECORD,
        STOP_RECORD,
        TIME_OUT;

        public static RecordEvent[] getAllEvents() {
            return new RecordEvent[]{
                    START_RECORD,
                    STOP_RECORD,
                    TIME_OUT
            };
        }
    }

    /**
     * Schedules TIME_OUT on enter when getTimeoutMs is positive and cancels it on exit; neither
     * shown state overrides getTimeoutMs, so no timeout is scheduled.
     */
    public class BaseState extends State {
        public int getTimeoutMs() {
            return 0;
        }

        public boolean handleEvent(RecordEvent event) {
            return false;
        }

        @Override
        public void enter() {
            logger.debug("enter#%s", getName());
            int timeoutMs = getTimeoutMs();
            if (timeoutMs > 0) {
                sendEventDelayed(RecordEvent.TIME_OUT, timeoutMs);
            }
        }

        @Override
        public void exit() {
            removeEvent(RecordEvent.TIME_OUT);
            logger.debug("exit#%s", getName());
        }

        @Override
        public boolean processMessage(Message msg) {
            // Maps msg.what back through values(), so only messages whose code is an event
            // ordinal, as the event helpers below send, may reach a state.
            return handleEvent(RecordEvent.values()[msg.what]);
        }
    }

    public class IdleState2 extends BaseState {
        @Override
        public String getName() {
            return "Idle";
        }

        @Override
        public void enter() {
            super.enter();
            // Joins any leftover worker; after STOP_RECORD this is a no-op because Record already
            // released it and nulled the reference.
            releaseReadThread();
        }

        @Override
        public boolean handleEvent(RecordEvent event) {
            // Only START_RECORD moves to Record; STOP_RECORD and TIME_OUT are ignored in Idle.
            if (RecordEvent.START_RECORD.equals(event)) {
                transitionTo(mRecordState);
            }
            return super.handleEvent(event);
        }
    }

    public class RecordState extends BaseState {
        @Override
        public String getName() {
            return "Record";
        }

        @Override
        public void enter() {
            super.enter();
            startReadThread();
        }

        @Override
        public boolean handleEvent(RecordEvent event) {
            // Stops the recorder, then signals and joins the worker, so its cleanup and end marker
            // run before Idle is entered.
            if (RecordEvent.STOP_RECORD.equals(event)) {
                getRecorder().stopRecord();
                releaseReadThread();
                transitionTo(mIdleState);
            }
            return super.handleEvent(event);
        }
    }

    public class ReadRecordDataThread extends Thread {
        /**
         * Volatile because stopRecording clears it from another thread while the loop polls it.
         */
        public volatile boolean running    = false;
        /**
         * Advances by 20 per delivered frame, the same 20 used to size pcmBuffer, and is compared
         * with lastNotifiedCount to pace amplitude events.
         */
        public long    frameCount = 0;

        public ReadRecordDataThread() {
            super("ReadRecordDataThread");
        }

        public final void startRecording() {
            // Set before start so the loop's first check sees true.
            running = true;
            start();
        }

        public final void stopRecording() {
            running = false;
            interrupt();
        }

        @Override
        public void run() {
            // Starts the recorder on the worker thread, outside the try, before any codec is
            // created.
            getRecorder().startRecord();
            // Type 1 reads PCM here and encodes it; type 2 takes encoded frames from the recorder;
            // any other value leaves the frame size 0, so the loop ends on its first pass.
            final int recordDataType = getRecordDataType2();
            final int bitrate = config.getBitrate();
            final int encodeType = getEncodeType();
            final byte[] encodeBuffer = new byte[1024];
            // The loop runs only while the machine still reports this Record name; currentState is
            // refreshed after each delivered frame.
            final String threadStateName = mRecordState.getName();
            String currentState = getStateName();
            CodecManager.OpusEncoderHandle opusEncoderHandle = null;
            CodecManager.Codec2Handle codec2Handle = null;
            VoiceActivityDetector vad = null;
            try {
                // prepare audio processor
                if (isAudioProcessing()) {
                    AudioProcessor.getInstance().prepareSecondaryProcessor(sampleRate);
                }
                // create opus encoder to encode raw PCM data
                if (MessageConverter.isWideband(encodeType)) {
                    opusEncoderHandle = CodecManager.getInstance().createOpusEncoder(sampleRate, bitrate);
                }
                // create codec2 encoder to encode raw PCM data
                if (MessageConverter.isFrameCodec(encodeType)) {
                    codec2Handle = CodecManager.getInstance().createCodec2(MessageConverter.qrCodeType(encodeType));
                }
                if (isNoVoiceProcess()) {
                    vad = new VoiceActivityDetector.VadBuilder(sampleRate).build();
                }
                logger.info("ReadRecordDataThread#state: %s run!", currentState);
                // reset each iteration: an empty read leaves the frame size at 0
                int retFrameSize = 0;
                boolean isFirstData = true;
                while (running && Objects.equals(threadStateName, currentState)) {
                    retFrameSize = 0;
                    Arrays.fill(encodeBuffer, (byte) 0);
                    if (recordDataType == 1) {
                        Arrays.fill(pcmBuffer, (short) 0);
                        int readSize = getRecorder().readRecordData(pcmBuffer, 0, pcmBuffer.length);
                        // A negative size ends the session. A size of 0 skips processing and falls
                        // through with a frame size of 0.
                        if (readSize < 0) {
                            logger.warn("ReadRecordDataThread read error");
                            break;
                        } else if (readSize > 0) {
                            // No Voice detection
                            boolean isNoVoice = vad != null && vad.processPcm(pcmBuffer, readSize);
                            // onComplete fires for every read the VAD judges silent, and the loop
                            // keeps running afterwards.
                            if (isNoVoice) {
                                logger.info("ReadRecordDataThread#noVoice");
                                if (isNoVoiceProcess() && dataListener != null) {
                                    dataListener.onComplete();
                                }
                            }
                            // Audio Process
                            if (isAudioProcessing()) {
                                AudioProcessor.getInstance().processSecondary(pcmBuffer, readSize);
                            }
                            // Audio Encode to Opus or Codec2
                            if (codec2Handle != null) {
                                // For Codec2 the size passed on comes from getFrameMs for the
                                // codec type, not from the encode call.
                                codec2Handle.encode(pcmBuffer, encodeBuffer);
                                retFrameSize = MessageConverter.getFrameMs(MessageConverter.qrCodeType(encodeType));
                            } else if (opusEncoderHandle != null) {
                                // Opus returns the encoded byte count, with the 1024-byte buffer
                                // length as its limit.
                                retFrameSize = opusEncoderHandle.encode(pcmBuffer, readSize, encodeBuffer, encodeBuffer.length);
                            }
                        }
                    } else if (recordDataType == 2) {
                        retFrameSize = getRecorder().getEncodedRecordData(encodeBuffer);
                    }
                    // Data Channel
                    if (retFrameSize > 0) {
                        if (isFirstData) {
                            logger.info("BurstSpeed#ReadRecordDataThread#firstData, Listener: %s, sample: %s, encoder: %s, size: %s",
                                    recordListener != null, sampleRate,
                                    (codec2Handle != null ? "codec2" : (opusEncoderHandle != null ? "opus" : "xxx")),
                                    retFrameSize);
                            isFirstData = false;
                        }
                        frameCount += 20L;
                        // 音频数据下发给监听者
                        if (recordListener != null) {
                            recordListener.onAudioData(encodeBuffer, retFrameSize, false);
                        }
                        // Voice Activity Notify
                        final EventListener listener = statusListener;
                        if (listener != null) {
                            // Example: the first frame makes frameCount 20 and notifies; the next
                            // needs 20 + 500 = 520, which is the 26th frame.
                            if (lastNotifiedCount == 0 || frameCount >= lastNotifiedCount + 500L) {
                                lastNotifiedCount = frameCount;
                                listener.onEvent(CommonUtils.maxAbsAmplitude(pcmBuffer));
                            }
                        }
                        // Refreshing here lets a transition out of Record end the loop after the
                        // current frame.
                        currentState = getStateName();
                    } else {
                        logger.error("ReadRecordDataThread state: %s opusFrameSize 0", currentState);
                        break;
                    }
                }
            } catch (Exception ex) {
                logger.error("ReadRecordDataThread#ex:%s", ex);
            } finally {
                // Runs after a normal exit, a break or a caught exception, so the end marker and
                // the releases happen whenever the try was entered.
                final StringBuilder sb = new StringBuilder("ReadRecordDataThread#exit");
                // send end flag
                if (recordListener != null) {
                    // End marker: null data, size 0, isEnd true.
                    recordListener.onAudioData(null, 0, true);
                    sb.append(',').append("recordListener");
                }
                // reset VAD
                if (vad != null) {
                    vad.reset();
                    sb.append(',').append("noVoiceProcess");
                }
                // release audio processors
                if (isAudioProcessing()) {
                    AudioProcessor.getInstance().releaseProcessors();
                    sb.append(',').append("useAudioProcess");
                }
                // release opus encoder
                if (opusEncoderHandle != null) {
                    opusEncoderHandle.close();
                    sb.append(',').append("opusEncoder destroy, AudioCodecActive:")
                            .append(CodecManager.getInstance().getOpusEncoderCount());
                }
                // release codec2 encoder
                if (codec2Handle != null) {
                    codec2Handle.close();
                    sb.append(',').append("codec2Encoder destroy, AudioCodecActive:")
                            .append(CodecManager.getInstance().getCodec2ActiveCount());
                }
                logger.info(sb.toString());
            }
        }
    }

    public final void startReadThread() {
        // Keeps at most one worker referenced. The old one is signalled and waited for, so it has
        // finished.
        releaseReadThread();
        readThread = new ReadRecordDataThread();
        readThread.startRecording();
    }

    /**
     * Clears running and interrupts, then joins so the worker's finally has run; if the join is
     * interrupted, the flag is restored and the reference is dropped without waiting.
     */
    public final void releaseReadThread() {
        if (readThread != null) {
            readThread.stopRecording();
            try {
                readThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            readThread = null;
        }
    }

    /**
     * Falls back to "UN_KNOW" when no state is available or its name is empty; that never equals
     * the Record name, so the worker loop stops.
     */
    private String getStateName() {
        final StateHandler state = getCurrentSource();
        String stateName = state != null ? state.getName() : null;
        if (TextUtils.isEmpty(stateName)) {
            stateName = "UN_KNOW";
        }
        return stateName;
    }
    
    /**
     * Type 2 when startRecord2 has not built streamInfo, the same value it uses when the data type
     * is not 1.
     */
    private int getEncodeType() {
        return streamInfo != null ? streamInfo.getType() : 2;
    }

    public final boolean isAudioProcessing() {
        return config.isAudioProcess();
    }

    public final boolean isNoVoiceProcess() {
        return config.isNoVoiceProcess();
    }

    /**
     * Swallows any exception from getCurrentState and returns null, which getStateName turns into
     * "UN_KNOW".
     */
    public final StateHandler getCurrentSource() {
        try {
            return getCurrentState();
        } catch (Exception e) {
            return null;
        }
    }

    public void removeEvent(RecordEvent event) {
        logger.debug("removeEvent#Event: %s, State: %s", event, getStateName());
        // Removes every pending message carrying that event's code.
        removeMessages(event.ordinal());
    }

    public void sendEventDelayed(RecordEvent event, long delayTime) {
        logger.debug("sendEvent#Event: %s, State: %s, delayMs: %s", event, getStateName(), delayTime);
        sendMessageDelayed(event.ordinal(), delayTime);
    }

    /**
     * The object rides on the message, but processMessage reads only msg.what.
     */
    public void sendEventWithObject(RecordEvent event, Object object) {
        logger.debug("sendEvent#Event: %s, State: %s", event, getStateName());
        sendMessageWithObject(event.ordinal(), object);
    }

    public void sendEvent(RecordEvent event) {
        logger.debug("sendEvent#Event: %s, State: %s", event, getStateName());
        sendMessage(event.ordinal());
    }

    @Override
    public void setRecordCallback(CompletionCallback listener) {
        // Each setter keeps one listener, replacing any earlier one; the worker reads the field at
        // each use.
        dataListener = listener;
    }

    @Override
    public void addRecordListener(EventListener listener) {
        statusListener = listener;
    }

    @Override
    public void setRecordParams(AudioDataListener listener) {
        recordListener = listener;
    }

    @Override
    public AudioParams startRecord2(BtRecordConfig config) {
        logger.debug("BurstSpeed#startRecord ...");
        this.config = config;
        // sampleRate is read back from the recorder after create rather than taken from the
        // config.
        getRecorder().create(this.config.getMicType(), this.config.getSampleRate());
        sampleRate = getRecorder().getSampleRate();
        lastNotifiedCount = 0;
        pcmBuffer = new short[sampleRate / 1000 * 20];
        // With data type 1 the stream type is the configured codec; otherwise it is 2.
        streamInfo = new AudioParams(getRecordDataType2() == 1 ? this.config.getCodecType() : 2, this.config.getBitrate());
        // pcmBuffer, lastNotifiedCount and streamInfo are set before this, since the worker
        // started by this event reads them.
        sendEvent(RecordEvent.START_RECORD);
        // Returns at once; the worker starts later, when the state machine handles START_RECORD.
        return streamInfo;
    }

    @Override
    public void stopRecord() {
        // Asynchronous: returns before the recorder is stopped and the worker is joined.
        sendEvent(RecordEvent.STOP_RECORD);
    }

    public final int getRecordDataType2() {
        return getRecorder().getRecordDataType();
    }

    public final BtRecorderInterface getRecorder() {
        return config.getRecorder();
    }
}
