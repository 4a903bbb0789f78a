/*
 * Runs one push-to-talk burst as a state machine: a request moves it from idle through audio
 * focus, a start tone, recorder start-up and recording, then through stop-record and an end tone
 * back to idle, where it posts its result and quits. Events are queued as message ids equal to
 * BurstEvent ordinals, and each state's processMessage chooses its transition from them. The
 * fields burstState, result, burstDuration, requested and releaseSent are shared by the states and
 * by asynchronous callbacks from the media layer, the PTT sender and the message data source. The
 * tone choice and the final result code are read from them. Subclasses override hooks such as
 * onEnterStartRecordState and onStopRecord to record from other devices.
 */
package quanemex.burst;

import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.classicbase.BtDevice;
import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.data.api.db.system.SystemDatabase;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.BtRfDevice;
import com.melvabex.sdk.api.common.IEventBus;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.session.message.ContentMessage;
import com.melvabex.sdk.api.session.message.PttMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;

import java.util.Objects;

import quanemex.bluetooth.PttSender;
import quanemex.bluetooth.SessionApi;
import quanemex.converter.ModelConverter;
import quanemex.database.AppContext;
import quanemex.database.DatabaseManager;
import quanemex.event.EventBusManager;
import quanemex.message4.MessageDataSource;
import quanemex.session4.MessageRepository;
import quanemex.storage2.SettingsStore;
import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateHandler;
import quanemex.util2.StateMachine;
import quanemex.voice.AudioParams;
import quanemex.voice.BtRecordConfig;
import quanemex.voice.FocusListener;
import quanemex.voice.MediaApi;
import quanemex.voice.RecordConfig;
import quanemex.voice.RecordLifecycleCallback;

public class BaseBurst extends StateMachine implements Burst {

    /**
     * The seven states are built and registered in the constructor, with idleState as the initial
     * state.
     */
    public final State idleState;
    public final State requestFocusState;
    public final State startState;
    public final State startRecordState;
    public final State recordingState;
    public final State stopRecordState;
    public final State endState;

    public final BurstConfig config;
    public final Logger2 log = Logger2.getInstance();
    /**
     * Returned by request(); onExit posts result to it when the burst returns to idle.
     */
    public final MutableLiveData<VIMResult<VIMMessage>> resultLiveData = new MutableLiveData<>();
    /**
     * Starts at -100. onExit sets 0 only for NORMAL or BURST_TIMEOUT endings, so a failure keeps
     * the code copied on its failure path, such as 10410 when StartState finds no message for the
     * session.
     */
    public final VIMResult<VIMMessage> result = new VIMResult<>(-100);
    public final MessageDataSource messageSender;
    /**
     * Limit compared with each PTT packet's time in startPttSending; 60 by default, replaced by
     * the value returned when a group burst is requested in requestBurstType.
     */
    public int burstDuration;
    /**
     * Set to REQUEST_FAILED, MESSAGE_FAILED or BURST_TIMEOUT on those paths, then read by
     * getReleaseToneId and onExit.
     */
    public BurstState burstState;
    /**
     * requested and releaseSent make request() and release() act only on their first call; nothing
     * in this class resets them.
     */
    public boolean requested;
    public boolean releaseSent;
    public PttSender pttSender;
    /**
     * Set by startRecorder in the start-record state and handed to PttSender when recording
     * begins; it stays unchanged if no recorder is configured.
     */
    public AudioParams recordTask;

    public final IEventBus getEventBus() {
        return EventBusManager.getInstance();
    }

    public final Logger2 getLog() {
        return log;
    }


    public final MediaApi getMedia() {
        return (MediaApi) VIMManager.instance().getMedia();
    }

    public final MessageRepository getMessageRepository() {
        return (MessageRepository) VIMManager.instance().getSessionData();
    }

    public final SessionApi getSession2() {
        return (SessionApi) VIMManager.instance().getSession();
    }

    public BaseBurst(BurstConfig config) {
        // The machine name ends with the config's burst mode.
        super("BaseBurst_" + config.burstMode);
        this.config = config;
        burstDuration = 60;
        requested = false;
        releaseSent = false;
        burstState = BurstState.NORMAL;
        idleState = new IdleState2();
        requestFocusState = new RequestFocusState();
        startState = new StartState();
        startRecordState = new StartRecordState();
        recordingState = new RecordingState();
        stopRecordState = new StopRecordState();
        endState = new EndState();
        addState(idleState);
        addState(requestFocusState);
        addState(startState);
        addState(startRecordState);
        addState(recordingState);
        addState(stopRecordState);
        addState(endState);
        setInitialState(idleState);
        // The data source is fetched after the states are built but before start(), so it is set
        // before any state's enter can use it.
        messageSender = AppContext.getInstance().getMessageDataSource();
        // start() runs only after every state is added and the initial state is set.
        start();
    }

    /**
     * Hook with no default action; StartState calls it just before starting the burst on the media
     * layer.
     */
    public void onPrepareTone() {
    }

    /**
     * The default start reports success right after creating the record task, or failure when no
     * recorder is configured; StartRecordState moves to recording or to end on these events.
     */
    public void onEnterStartRecordState() {
        log.info("BurstSpeed#onEnterStartRecordState...");
        if (getRecorder() != null) {
            startRecorder();
            sendEvent(BurstEvent.EVENT_START_RECORD_SUCCESS);
        } else {
            sendEvent(BurstEvent.EVENT_START_RECORD_FAILED);
        }
    }

    /**
     * Hook with no default action; EndState calls it before announcing the release.
     */
    public void onEnterReleaseTone() {
    }

    /**
     * The default stop completes at once; the media recording itself is stopped in
     * StopRecordState.exit.
     */
    public void onStopRecord() {
        sendEvent(BurstEvent.EVENT_STOP_RECORD_COMPLETED);
    }

    /**
     * Runs only when a finished burst re-enters idle. postValue delivers the result asynchronously
     * to the LiveData's observers.
     */
    public void onExit() {
        log.info("onExit...");
        if (burstState == BurstState.NORMAL || burstState == BurstState.BURST_TIMEOUT) {
            result.setResultCode(0);
        }
        resultLiveData.postValue(result);
        getMedia().setIdle();
    }

    /**
     * The returned id goes to createStateWithOptions in StartState.
     */
    public int getRequestToneId() {
        return isRecordAllowed() ? 1 : -1;
    }

    /**
     * Failure states take precedence: REQUEST_FAILED gives 2 and MESSAGE_FAILED gives 145, while
     * NORMAL and BURST_TIMEOUT fall through to 3 or -1 by isRecordAllowed.
     */
    public int getReleaseToneId() {
        if (burstState == BurstState.REQUEST_FAILED) {
            return 2;
        } else if (burstState == BurstState.MESSAGE_FAILED) {
            return 145;
        } else {
            return isRecordAllowed() ? 3 : -1;
        }
    }

    public int getSampleRate() {
        //会话类型241使用8000Hz(窄带)采样率,其它使用录音源配置的采样率
        int sampleRate;
        if (SessionKeyBuilder.getSessionType(getSessionKey()) == 241) {
            sampleRate = 8000;
        } else {
            sampleRate = config.recordSource.sampleRate;
        }
        return sampleRate;
    }

    public int getRecordMode() {
        return config.recordSource.micAudioSource;
    }

    /**
     * Same inputs as createPlayParams, with the bitrate applied as the Opus bitrate.
     */
    public RecordConfig createRecordParams() {
        RecordConfig params = new RecordConfig(getRecorder(),
                getRecordMode(), getSampleRate());
        params.setOpusBitrate(getAudioQuality());
        params.setAudioProcess(isEncrypted());
        params.setNoVoiceProcess(isAudioTypeAllowed());
        return params;
    }

    /**
     * These parameters are what startRecorder passes to createRecord; the codec type comes from
     * getBtAudioQuality.
     */
    public BtRecordConfig createPlayParams() {
        BtRecordConfig params = new BtRecordConfig(getRecorder(), getRecordMode(), getSampleRate());
        params.setAudioProcess(isEncrypted());
        params.setNoVoiceProcess(isAudioTypeAllowed());
        params.setBitrate(getAudioQuality());
        params.setCodecType(getBtAudioQuality());
        return params;
    }

    public BtRecorderInterface getRecorder() {
        return config.recordSource.recorder;
    }

    /**
     * Returns the current user id, which StartState passes with the session key to getSessionUser.
     */
    public final int getDefaultSampleRate() {
        return DatabaseManager.getInstance().getCurrentUserId();
    }

    public BleDevice getBleDevice() {
        return config.bleDevice;
    }

    public BtDevice getBtDevice() {
        return config.btDevice;
    }

    /**
     * Called from RecordingState.exit; it only drops this reference.
     */
    public void clearPttSender() {
        if (pttSender != null) {
            pttSender = null;
        }
    }

    public final SettingsStore getSettings() {
        return AppContext.getInstance().getSettingsStore();
    }

    /**
     * Reads the settings' isEncrypted flag; true selects tone 1 on request and tone 3 on a normal
     * release.
     */
    public boolean isRecordAllowed() {
        return getSettings().isEncrypted();
    }

    /**
     * Reads the settings' isKeepAlive flag; the value becomes the audio-process option of both
     * parameter builders.
     */
    public boolean isEncrypted() {
        return getSettings().isKeepAlive();
    }

    /**
     * Reads the settings' isFirstLaunch flag; the value becomes the no-voice-process option of
     * both parameter builders.
     */
    public boolean isAudioTypeAllowed() {
        return getSettings().isFirstLaunch();
    }

    /**
     * Without a recorder, recordTask keeps its previous value.
     */
    public void startRecorder() {
        if (getRecorder() != null) {
            recordTask = getMedia().createRecord(createPlayParams());
        }
    }

    /**
     * Called from StopRecordState.exit and, on a burst timeout outside the recording state, from
     * the PTT callback.
     */
    public void stopRecord() {
        getMedia().stopRecord();
    }

    /**
     * Picks an audio mode by session type and maps it to a bitrate. Type 1 uses the settings' play
     * mode and type 2 uses the group's quality, or 4 when the group is not found. Type 241 uses
     * mode 2, giving 12000 bps, and any other type uses mode 4, which gives 16000. For example, a
     * group with quality 8 gives 20000 bps.
     */
    public int getAudioQuality() {
        long sessionId = SessionKeyBuilder.getSessionId(getSessionKey());
        int sessionType = SessionKeyBuilder.getSessionType(getSessionKey());
        if (sessionType == 1) {
            int audioMode = getSettings().getPlayAudioMode();
            return mapAudioQuality(audioMode);
        } else if (sessionType == 2) {
            Group group = getUserDatabase().groupDao().getGroup(sessionId);
            int audioMode = group != null ? group.getAudioQuality() : 4;
            return mapAudioQuality(audioMode);
        } else if (sessionType == 241) {
            return mapAudioQuality(2);
        }
        return mapAudioQuality(4);
    }

    // 音质等级转换为编码码率(bps)
    public final int mapAudioQuality(int audioMode) {
        // Any unlisted mode, including 4, gives 16000 bps.
        switch (audioMode) {
            case 1:
                return 6000;
            case 2:
                return 12000;
            case 8:
                return 20000;
            case 16:
                return 32000;
            default:
                return 16000;
        }
    }

    /**
     * Only session type 241 consults the device found by session id, and a missing device counts
     * as quality 1. Quality 2 gives codec 3 and quality 1 gives 4; any other quality or session
     * type gives 2.
     */
    public int getBtAudioQuality() {
        int sessionType = SessionKeyBuilder.getSessionType(getSessionKey());
        long sessionId = SessionKeyBuilder.getSessionId(getSessionKey());
        if (sessionType == 241) {
            BtRfDevice device = getSystemDatabase().btRfDeviceDao().findByDeviceId(sessionId);
            int audioQuality = device == null ? 1 : device.getAudioQuality();
            if (audioQuality == 2) {
                return 3;
            } else if (audioQuality == 1) {
                return 4;
            }
        }
        return 2;
    }

    public final UserDatabase getUserDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    public final SystemDatabase getSystemDatabase() {
        return DatabaseManager.getInstance().getSystemDatabase();
    }

    @Override
    final public int getBurstType() {
        return config.burstSource;
    }

    @Override
    final public String getSessionKey() {
        return config.sessionKey;
    }


    /**
     * True from the first request until the first release() call.
     */
    @Override
    public boolean isActive() {
        return requested && !releaseSent;
    }

    /**
     * Idle if never requested, or if released and the current state is idle or cannot be read. A
     * requested but unreleased burst is never idle.
     */
    @Override
    public boolean isIdle() {
        StateHandler current = getCurrentState();
        return !requested || (releaseSent && (current == null || idleState.getName().equals(current.getName())));
    }

    /**
     * Later calls return the same LiveData without sending another request event.
     */
    @Override
    public LiveData<VIMResult<VIMMessage>> request() {
        if (!requested) {
            requested = true;
            sendEvent(BurstEvent.EVENT_REQUEST);
        }
        return resultLiveData;
    }

    /**
     * Logs every call, but only the first sends EVENT_RELEASE. Focus loss, timeouts and failures
     * send EVENT_RELEASE directly without setting releaseSent.
     */
    @Override
    public void release() {
        log.info("release#isSendReleaseEvent: %s, State: %s", releaseSent, getCurrentStateName());
        if (!releaseSent) {
            releaseSent = true;
            sendEvent(BurstEvent.EVENT_RELEASE);
        }
    }

    /**
     * Idle state; it releases audio focus and cancels tone 2 on every entry.
     */
    public class IdleState2 extends TimeoutState {
        public boolean hasExited = false;

        @Override
        public String getName() {
            return "STATE_IDLE";
        }

        @Override
        public void enter() {
            super.enter();
            getMedia().releaseSystemAudioFocus(null);
            getMedia().cancelTone(2);
            // hasExited is false on the first entry made by start(), so onExit and quit run only
            // when a burst returns to idle.
            if (hasExited) {
                onExit();
                quit();
            }
        }

        @Override
        public void exit() {
            hasExited = true;
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            // Only EVENT_REQUEST moves on. Like every state here, it returns true, so unmatched
            // events are consumed and dropped.
            if (matchEvent(msg.what, BurstEvent.EVENT_REQUEST)) {
                log.info("BurstSpeed#process EVENT_REQUEST...");
                transitionTo(requestFocusState);
            }
            return true;
        }
    }

    public class RequestFocusState extends TimeoutState {
        @Override
        public String getName() {
            return "STATE_REQUEST_FOCUS";
        }

        @Override
        public void enter() {
            super.enter();
            // Focus gain sends EVENT_STOP_PLAYER_COMPLETED, which leads to the start state; focus
            // loss sends EVENT_RELEASE, which leads back to idle.
            getMedia().requestSystemAudioFocusByRecord(null);
            getMedia().playTone(2, new FocusListener() {
                @Override
                public void onFocusGained() {
                    sendEvent(BurstEvent.EVENT_STOP_PLAYER_COMPLETED);
                }

                @Override
                public void onFocusLost() {
                    sendEvent(BurstEvent.EVENT_RELEASE);
                }
            });
        }

        @Override
        public void exit() {
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            if (matchEvent(msg.what, BurstEvent.EVENT_STOP_PLAYER_COMPLETED)) {
                transitionTo(startState);
            } else if (matchEvent(msg.what, BurstEvent.EVENT_RELEASE)) {
                // This release skips the end state, so no release tone plays and no burst release
                // is announced; re-entering idle still posts the result.
                transitionTo(idleState);
            }
            return true;
        }
    }

    public class StartState extends TimeoutState {
        public RecordLifecycleCallback toneCallback;

        @Override
        public String getName() {
            return "STATE_START";
        }

        @Override
        public void enter() {
            super.enter();
            // With no message for the session key, the burst fails with REQUEST_FAILED and code
            // 10410, and the end state then picks release tone 2.
            if (messageSender.existsMessage(getSessionKey())) {
                onPrepareTone();
                getMedia().startBurst(getMessageRepository().getSessionUser(getSessionKey(),
                    getDefaultSampleRate()));
                int requestToneId = getRequestToneId();
                log.info("requestToneID# %s", requestToneId);
                // A null callback means there is no tone to wait for, so the state moves to
                // start-record right away; otherwise the tone's completion sends
                // EVENT_REQUEST_TONE_COMPLETED.
                toneCallback = getMedia().getRecordCache().createStateWithOptions(requestToneId, getSettings().getLastLoginTime(), true,
                    toneId -> onToneCompleted(toneId));
                // Burst type 0 marks a request; for group sessions this may later set
                // burstDuration or trigger a release on failure.
                requestBurstType(getSessionKey(), 0);
                if (toneCallback == null) {
                    transitionTo(startRecordState);
                }
            } else {
                burstState = BurstState.REQUEST_FAILED;
                result.setResultCode(10410);
                transitionTo(endState);
            }
        }

        private void onToneCompleted(int toneId) {
            sendEvent(BurstEvent.EVENT_REQUEST_TONE_COMPLETED);
        }

        @Override
        public void exit() {
            toneCallback = null;
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            if (matchEvent(msg.what, BurstEvent.EVENT_REQUEST_TONE_COMPLETED)) {
                transitionTo(startRecordState);
            } else if (matchEvent(msg.what, BurstEvent.EVENT_RELEASE)) {
                // A queued tone-completed event is removed so it cannot be handled later; then the
                // callback's onStart runs before moving to end.
                removeEvent(BurstEvent.EVENT_REQUEST_TONE_COMPLETED);
                if (toneCallback != null) {
                    toneCallback.onStart();
                }
                transitionTo(endState);
            }
            return true;
        }
    }

    public class StartRecordState extends TimeoutState {
        @Override
        public String getName() {
            return "STATE_START_RECORD";
        }

        @Override
        public void enter() {
            super.enter();
            onEnterStartRecordState();
        }

        @Override
        public void exit() {
            super.exit();
        }

        /**
         * A start failure goes straight to end, while a release goes through stop-record, so the
         * recorder is stopped.
         */
        @Override
        public boolean processMessage(Message msg) {
            if (matchEvent(msg.what, BurstEvent.EVENT_START_RECORD_SUCCESS)) {
                transitionTo(recordingState);
            } else if (matchEvent(msg.what, BurstEvent.EVENT_START_RECORD_FAILED)) {
                transitionTo(endState);
            } else if (matchEvent(msg.what, BurstEvent.EVENT_RELEASE)) {
                transitionTo(stopRecordState);
            }
            return true;
        }
    }

    public class RecordingState extends TimeoutState {
        @Override
        public String getName() {
            return "STATE_RECORDING";
        }

        @Override
        public void enter() {
            super.enter();
            // The record task created in start-record state is what the PTT sender is built on.
            startPttSending();
        }

        @Override
        public void exit() {
            clearPttSender();
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            if (matchEvent(msg.what, BurstEvent.EVENT_RELEASE)) {
                transitionTo(stopRecordState);
            }
            return true;
        }
    }

    public class StopRecordState extends TimeoutState {
        @Override
        public String getName() {
            return "STATE_STOP_RECORD";
        }

        /**
         * TimeoutState schedules EVENT_TIME_OUT after 3000 ms, so the state reaches end even if no
         * stop-completed event arrives.
         */
        @Override
        public int getTimeout() {
            return 3 * 1000;
        }

        @Override
        public void enter() {
            super.enter();
            onStopRecord();
        }

        @Override
        public void exit() {
            // Recording is stopped on every exit from this state, whichever event caused it.
            stopRecord();
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            if (matchEvent(msg.what, BurstEvent.EVENT_STOP_RECORD_COMPLETED)) {
                transitionTo(endState);
            } else if (matchEvent(msg.what, BurstEvent.EVENT_TIME_OUT)) {
                transitionTo(endState);
            }
            return true;
        }
    }

    public class EndState extends TimeoutState {
        public RecordLifecycleCallback toneCallback;

        @Override
        public String getName() {
            return "STATE_END";
        }

        @Override
        public void enter() {
            super.enter();
            onEnterReleaseTone();
            // Burst type 1 marks a release; requestBurstType acts on command results only for
            // requests, so release results are only logged.
            requestBurstType(getSessionKey(), 1);
            int releaseToneId = getReleaseToneId();
            log.info("releaseToneId# %s", releaseToneId);
            // A null callback moves straight to idle; otherwise the state waits for the release
            // tone's completion event.
            toneCallback = getMedia().getRecordCache().createDelayedState(releaseToneId, getSettings().getMessageTime(),
                    toneId -> sendEvent(BurstEvent.EVENT_RELEASE_TONE_COMPLETED));
            if (toneCallback == null) {
                transitionTo(idleState);
            }
        }

        @Override
        public void exit() {
            toneCallback = null;
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            if (matchEvent(msg.what, BurstEvent.EVENT_RELEASE_TONE_COMPLETED)) {
                transitionTo(idleState);
            }
            return true;
        }
    }

    // 超时时间大于0的状态在进入时发送延时的超时事件,退出时移除
    public class TimeoutState extends State {
        /**
         * Zero means no timeout; in the shown states only StopRecordState overrides it.
         */
        public int getTimeout() {
            return 0;
        }

        @Override
        public void enter() {
            int delay = getTimeout();
            if (delay > 0) {
                sendDelayedEvent(BurstEvent.EVENT_TIME_OUT, delay);
            }
        }

        @Override
        public void exit() {
            // This runs on every exit, even when no timeout was scheduled, so a pending
            // EVENT_TIME_OUT never reaches the next state.
            removeEvent(BurstEvent.EVENT_TIME_OUT);
        }
    }

    /**
     * Messages carry only the event ordinal as their id; matchEvent compares against the same
     * ordinal.
     */
    public void sendEvent(BurstEvent event) {
        sendMessage(event.ordinal());
    }

    public void sendDelayedEvent(BurstEvent event, long delay) {
        sendMessageDelayed(event.ordinal(), delay);
    }

    public void removeEvent(BurstEvent event) {
        removeMessages(event.ordinal());
    }

    /**
     * An exception becomes null, which isIdle treats as idle and getCurrentStateName reports as
     * UN_KNOW.
     */
    public final StateHandler getCurrentState() {
        try {
            return getCurrentStateInternal();
        } catch (Exception e) {
            return null;
        }
    }

    public final boolean matchEvent(final int msgId, final BurstEvent burstEvent) {
        final boolean result = msgId == burstEvent.ordinal();
        if (result) {
            log.debug("process#Event: %s, State: %s", burstEvent, getCurrentStateName());
        }
        return result;
    }

    public final String getCurrentStateName() {
        StateHandler current = getCurrentState();
        String currentName = current != null ? current.getName() : null;
        if (TextUtils.isEmpty(currentName)) {
            currentName = "UN_KNOW";
        }
        return currentName;
    }

    /**
     * Both checks compare state names; BleDeviceBurst uses them in device callbacks that may
     * arrive after the state has changed.
     */
    public final boolean isStartRecordState() {
        return startRecordState.getName().equals(getCurrentStateName());
    }

    public final boolean isStopRecordState() {
        return stopRecordState.getName().equals(getCurrentStateName());
    }

    public final void requestBurstType(String sessionKey, final int burstType) {
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        final int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        boolean isRequest = burstType == 0;
        Group group;
        // The group is looked up only for session type 2. A group needs a nonzero burst type to
        // send a command; any other session only logs.
        boolean needSetBurstType = sessionType == 2
                && (group = getUserDatabase().groupDao().getGroup(sessionId)) != null
                && group.getBurstType() != 0;
        log.info("setBurstType#sessionKey: %s, burstType: %s，needSetBurstType: %s ", sessionKey, isRequest ? "BURST_REQUEST" : "BURST_RELEASE", needSetBurstType);
        if (needSetBurstType) {
            // On success of a request, the returned data becomes burstDuration. On failure of a
            // request, the burst takes the command's result code, becomes REQUEST_FAILED and is
            // released.
            messageSender.countUnreadMessages(sessionId, sessionType, burstType, cmdResult -> {
                log.debug("setBurstType#sessionKey: %s, burstType: %s, result: %s", sessionKey, isRequest ? "BURST_REQUEST" : "BURST_RELEASE", cmdResult.isSuccess() ? "success" : "failed");
                if (cmdResult.isSuccess()) {
                    if (isRequest) {
                        // 把默认时长在请求burst时设置成获取的配置值
                        burstDuration = cmdResult.getData();
                    }
                } else {
                    if (isRequest) {
                        result.setResultCode(cmdResult.getResultCode());
                        burstState = BurstState.REQUEST_FAILED;
                        sendEvent(BurstEvent.EVENT_RELEASE);
                    }
                }
            });
        }
    }

    /**
     * Builds a PttSender on recordTask and handles each produced message. The handler skips
     * dropped packets, records the message as the result and updates burst progress. It ends the
     * burst at the time limit and forwards the message.
     */
    public void startPttSending() {
        pttSender = new PttSender(getSessionKey(), getBurstType(), recordTask);
        pttSender.start(message -> {
            PttMessage pttMessage = ContentMessage.parseContent(message.getContent()).getPttMessage();
            if (pttMessage != null) {
                // Such a packet is neither stored, counted against the limit, nor sent.
                if (pttMessage.isDropPackage() || (pttMessage.isLatestPackage() && pttMessage.getTime() <= 0)) {
                    return;
                }
            }
            if (pttMessage != null) {
                if (pttMessage.isCompleted()) {
                    // A completed packet clears the media callback.
                    getMedia().addCallback(null);
                }
            }
            result.setResult(ModelConverter.toVIMMessage(message));
            getMedia().updateBurstProcess(burstDuration, message);
            //当前消息(包)的time达到burst时长时，则结束burst (pttMessage为当前被处理消息(包),burstDuration为burst时长)
            if (pttMessage == null || pttMessage.getTime() >= burstDuration) {
                // A message without PTT content also ends the burst. With burstDuration 60, a
                // packet whose time is 60 ends it and one at 59 does not.
                log.debug("onBurstTimeOut#burstDuration: %s ", burstDuration);
                burstState = BurstState.BURST_TIMEOUT;
                sendEvent(BurstEvent.EVENT_RELEASE);
                //上述释放后,如果不是in recording状态,则终止录制
                boolean isRecordingState = Objects.equals(getCurrentState(), recordingState);
                // The current state is compared with the recordingState object itself.
                if (!isRecordingState) {
                    log.warn("onBurstTimeOut#error state, stop record");
                    stopRecord(); // 停止录制
                }
            }
            // Session type 241 sends through the session API with rebuilt content; all other types
            // go through the data source with failure handling.
            if (SessionKeyBuilder.getSessionType(getSessionKey()) == 241) {
                getSession2().sendMessage(message, ContentMessage.build(pttMessage));
            } else {
                messageSender.sendMessage(message, cmdResult -> {
                    if (!cmdResult.isSuccess()) {
                        int errorCode = cmdResult.getResultCode();
                        result.setResultCode(errorCode);
                        // Codes 10419 and 10410 give REQUEST_FAILED, which plays release tone 2;
                        // any other failure gives MESSAGE_FAILED, which plays tone 145.
                        boolean isCreateSessionFailed = errorCode == 10419
                                || errorCode == 10410;
                        burstState = (isCreateSessionFailed) ? BurstState.REQUEST_FAILED : BurstState.MESSAGE_FAILED;
                        log.debug("sendMessageFailed# errorCode: %s", errorCode);
                        sendEvent(BurstEvent.EVENT_RELEASE);
                    }
                    // This runs after success or failure. When the packet recommends a display
                    // update, the stored message is loaded by its database id and deleted from the
                    // repository.
                    if (pttMessage != null && pttMessage.recommendedUpdateDisplay()) {
                        getMessageRepository().deleteMessage(ModelConverter.toVIMMessage(getUserDatabase().messageDao().getMessage(message.getDbId().longValue())));
                    }

                });
            }
        });
        // The sender is registered as the media callback. A no-voice detection from the media
        // layer also releases the burst.
        getMedia().addCallback(pttSender);
        getMedia().addListener(() -> {
            log.debug("OnNoVoiceDetect#");
            sendEvent(BurstEvent.EVENT_RELEASE);
        });
    }
}
