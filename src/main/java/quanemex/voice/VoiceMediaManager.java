/*
 * Serves the app's voice media calls mostly by forwarding them. Focus calls go to the
 * MediaFocusManager singleton, recording to the BtRecordDataSource singleton, live voices to
 * voiceStore, replays to fileStore, and the one-argument playTone to the ring tone machine. It
 * also keeps one MediaStatus of what is being heard or sent, posts a copy to LiveData after most
 * changes and reports a status code through getBtRfService(). The constructor wires the two
 * singletons, onCreate builds the other helpers and starts observing call state, and onResume
 * removes that observer and resets or releases the players.
 */
package quanemex.voice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.media.IAiRecord;
import com.melvabex.sdk.api.media.MediaFile;
import com.melvabex.sdk.api.media.MediaStatus;
import com.melvabex.sdk.api.media.PcmData;
import com.melvabex.sdk.api.session.SessionUser;
import com.melvabex.sdk.api.session.message.AudioMessage;
import com.melvabex.sdk.api.session.message.ContentMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.manager.VIMService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import quanemex.device.SystemEventApi;
import quanemex.executor.AppExecutors;
import quanemex.message4.Message2;
import quanemex.service2.ServiceFacade;
import quanemex.session2.MessageConverter;
import quanemex.util2.FileUtils;
import quanemex.util2.Logger2;

public class VoiceMediaManager extends ServiceFacade implements MediaApi, EventListener {
    public final Logger2 logger = Logger2.getInstance();
    public final ToneCommands focusManager;
    public final VoiceStateFactory recordCache;
    public final VoiceRecorder2 mediaApi;
    public TtsEngine textToSpeech;
    public RemoteVoiceListener voiceStore;
    public ExtendedVoiceController fileStore;
    public AiManager aiRecorder;
    public MutableLiveData<MediaStatus> statusLiveData;
    public MediaStatus mediaStatus = null;
    public Observable<Integer> callStateObservable;
    public VolumeCallback focusPlayer;
    /**
     * Stays empty if the package lookup in the constructor fails. playBack(List) then skips its
     * local-path repair, which needs a non-empty name.
     */
    public String packageName = "";
    /**
     * Call-state changes drive the Tel source (1, the highest priority). When isCallIdle() is
     * false it requests focus; otherwise it releases it.
     */
    public final Observer<Integer> callStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            if (!getCallStateManager(VoiceMediaManager.this).isCallIdle()) {
                VoiceMediaManager.this.playTone(1, null);
            } else {
                VoiceMediaManager.this.cancelTone(1);
            }
        }
    };

    public VoiceMediaManager(VIMService service) {
        super(service);
        try {
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (Exception ignored) {
        }
        focusManager = MediaFocusManager.getInstance();
        recordCache = new TonePlayer(getContext());
        mediaApi = BtRecordDataSource.getInstance();
        // This is passed as the recorder's listener, and onEvent posts each amplitude it receives
        // into mediaStatus.
        mediaApi.addRecordListener(this);
        statusLiveData = new MutableLiveData<>();
        mediaStatus = new MediaStatus();
        // Publishes the empty starting status so that observers of getMediaStatus get a value.
        postStatus();
    }

    public static SystemEventApi getCallStateManager(VoiceMediaManager manager) {
        return manager.getSystemEventApi();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        voiceStore = new GroupVoiceService(getService());
        fileStore = new SingleVoiceService(getService());
        focusPlayer = new RingToneStateMachine(getService());
        aiRecorder = new AiManager(getService());
        callStateObservable = getSystemEventApi().observeCallState();
        // observeForever keeps the observer attached regardless of any lifecycle, until
        // removeObserver runs in onResume.
        callStateObservable.observeForever(callStateObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tears down in this order: the call-state observer, the replay store, the live voice
        // store, then text speech. Each is null-checked because onCreate or onNewIntent may not
        // have run.
        if (null != callStateObservable) {
            callStateObservable.removeObserver(callStateObserver);
        }
        if (null != fileStore) {
            fileStore.reset();
        }
        if (null != voiceStore) {
            voiceStore.reset();
        }
        if (null != textToSpeech) {
            textToSpeech.release();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // textToSpeech is assigned only here, so playText and stopPlayText need onNewIntent to
        // have run first.
        textToSpeech = new TextPlayer(getService());
    }

    @Override
    public void playTone(int toneId) {
        // Unlike the two-argument playTone, this goes to the ring tone machine built in onCreate,
        // not to the focus manager.
        focusPlayer.onVolume(toneId);
    }

    @Override
    public LiveData<MediaStatus> getMediaStatus() {
        return statusLiveData;
    }

    public final void postStatus() {
        // Posts a copy so later edits to mediaStatus can't change a value already queued.
        // postValue can be called from any thread, and when several posts happen before the main
        // thread runs, only the last is delivered.
        MediaStatus status = mediaStatus.copy();
        statusLiveData.postValue(status);
    }

    @Override
    public VoiceStateFactory getRecordCache() {
        return recordCache;
    }

    @Override
    public String buildMediaKey(String sessionKey, int userId, long id) {
        // Example: session key "s1", user 7 and id 42 give "s1_7_42". updateProgress and
        // playBack(List) both build keys this way, so their keys match.
        return String.format("%s_%s_%s", sessionKey, userId, id);
    }

    @Override
    public void setPlayProcess(int percent) {
        // Source 19 (Message) drives voiceStore and source 18 (Replay) drives fileStore. Each
        // store gets the value only while its source holds focus (state 1).
        MediaFocusRequest session = this.getToneSession(19);
        if (null != session && session.getFocusState() == 1) {
            voiceStore.setMode(percent);
        }
        session = this.getToneSession(18);
        if (null != session && session.getFocusState() == 1) {
            fileStore.setMode(percent);
        }
    }

    @Override
    public void playPass() {
        MediaFocusRequest session = this.getToneSession(19);
        if (null != session && session.getFocusState() == 1) {
            voiceStore.playPass();
        }
        session = this.getToneSession(18);
        if (null != session && session.getFocusState() == 1) {
            fileStore.playPass();
        }
    }

    @Override
    public PcmData getAudioMessagePcmData(String localPath) {
        // An empty or null path returns null without reading any file.
        if (!TextUtils.isEmpty(localPath)) {
            return MessageConverter.decodeFramePcm(FileUtils.readFileBytes(localPath));
        }
        return null;
    }

    @Override
    public LiveData<VIMResult> startAiRecord(IAiRecord recordCallback) {
        return aiRecorder.startAi(recordCallback);
    }

    @Override
    public void stopAiRecord() {
        aiRecorder.stopAi();
    }

    @Override
    public AudioParams createRecord(BtRecordConfig param) {
        return mediaApi.startRecord2(param);
    }

    @Override
    public void stopRecord() {
        mediaApi.stopRecord();
    }

    @Override
    public void release() {
    }

    @Override
    public void setReadIds(String sessionKey, Set<Integer> readIds) {
        // A null or empty session key or id set is ignored rather than passed on.
        if (!TextUtils.isEmpty(sessionKey) && null != readIds && !readIds.isEmpty()) {
            voiceStore.removeUserVoices(sessionKey, readIds);
        }
    }

    @Override
    public void addListener(CompletionCallback listener) {
        mediaApi.setRecordCallback(listener);
    }

    @Override
    public MediaFocusRequest getToneSession(int source) {
        return focusManager.getToneSession(source);
    }

    @Override
    public void playTone(int source, FocusListener listener) {
        focusManager.playTone(source, listener);
    }

    @Override
    public void cancelTone(int source) {
        focusManager.cancelTone(source);
    }

    @Override
    public void writeVoiceData(String key, int time, byte[] data, boolean eos) {
        voiceStore.onRemoteVoice(key, time, data, eos);
    }

    @Override
    public void onEvent(int amplitude) {
        updateAmplitude(amplitude);
    }

    @Override
    public void setVoice(PendingVoice audioPlayBase) {
        voiceStore.addVoice(audioPlayBase);
    }

    @Override
    public void removeVoice(String key) {
        if (!TextUtils.isEmpty(key)) {
            voiceStore.removeVoice(key);
        }
    }

    @Override
    public boolean hasPassedVoice(String key) {
        return voiceStore.hasPassedVoice(key);
    }

    @Override
    public void removeSessionVoices(String sessionKey) {
        if (!TextUtils.isEmpty(sessionKey)) {
            voiceStore.removeSessionVoices(sessionKey);
        }
    }

    @Override
    public boolean hasVoice(String key) {
        return voiceStore.hasVoice(key);
    }

    @Override
    public void playBack() {
        // Replays the most recent live voice: the same PendingVoice is flagged as playback and
        // handed to fileStore as a one-item list. Nothing happens when voiceStore has no voice.
        PendingVoice pendingVoice = voiceStore.getLastVoice();
        if (null != pendingVoice) {
            MediaFile mediaFile = pendingVoice.getMediaFile();
            if (null != mediaFile) {
                mediaFile.setPlayBack(true);
            }
            fileStore.setVoices(Collections.singletonList(pendingVoice));
        }
    }

    @Override
    public void stopPlayBack() {
        fileStore.reset();
    }

    @Override
    public String getCurrentSessionKey() {
        // Live voice takes precedence. The replay store's key is used only when voiceStore reports
        // an empty or null one.
        String sessionKey = voiceStore.getPlayingSessionKey();
        if (TextUtils.isEmpty(sessionKey)) {
            sessionKey = fileStore.getPlayingSessionKey();
        }
        return sessionKey;
    }

    @Override
    public void setIdle() {
        // When the status was a listen, the headset is told of idle only if no burst is in
        // progress. Status code 4 is then reported.
        if (mediaStatus.isListen()) {
            if (!getBurstApi().isBurst()) {
                getBtHeadsetAudioManager().onBurstIdle();
            }
        }
        mediaStatus.setIdle();
        postStatus();
        getBtRfService().notifySessionStatus(4);
    }

    @Override
    public void updateProgress(String key, int process, int amplitude, int playMode) {
        // Progress is applied only while listening and only for the voice being listened to. The
        // key must equal one rebuilt from the status's session key, user id and media id, and any
        // other key is dropped.
        if (!TextUtils.isEmpty(key)) {
            if (mediaStatus.isListen()) {
                String mediaKey = buildMediaKey(mediaStatus.getSessionKey(), mediaStatus.getMediaUserId(), mediaStatus.getId());
                if (key.equals(mediaKey)) {
                    mediaStatus.setProcess(process);
                    mediaStatus.setMaxAmplitude(amplitude);
                    mediaStatus.setPlayMode(playMode);
                    postStatus();
                }
            }
        }
    }

    public final void updateAmplitude(int maxAmplitude) {
        mediaStatus.setMaxAmplitude(maxAmplitude);
        postStatus();
    }

    @Override
    public void updateBurstProcess(int burstDuration, Message2 msg) {
        if (null != msg) {
            MediaFile mediaFile = mediaStatus.getMediaFile();
            // Reuses the MediaFile already in the status. A new one is made from the message ids
            // only when none is set.
            if (null == mediaFile) {
                mediaFile = new MediaFile(msg.getDbId(), msg.getMessageId(), msg.getCreatedTime());
                mediaStatus.setMediaFile(mediaFile);
            }
            ContentMessage contentMsg = ContentMessage.parseContent(msg.getContent());
            AudioMessage audioMessage = contentMsg.getPttMessage();
            if (null != audioMessage) {
                mediaFile.setTime(audioMessage.getTime());
                mediaFile.setSource(audioMessage.getSource());
            }
            // Integer percent of time over burstDuration: time 3 and duration 10 give 30, and a
            // duration of 0 or less gives 100. The value is not posted here and reaches observers
            // with the next postStatus.
            int percent = 100;
            if (burstDuration > 0) {
                percent = (mediaFile.getTime() * 100) / burstDuration;
            }
            mediaStatus.setProcess(percent);
        }
    }

    @Override
    public void playText(String content) {
        textToSpeech.playText(content);
    }

    @Override
    public void stopPlayText() {
        textToSpeech.release();
    }

    @Override
    public void addCallback(AudioDataListener callback) {
        mediaApi.setRecordParams(callback);
    }

    @Override
    public void startListen(SessionUser participant, MediaFile mediaFile) {
        // A null participant turns into "" and -1, and a null media file into -1, so these
        // defaults still take part in the same-target check below.
        String sessionKey = "";
        int userId = -1;
        if (null != participant) {
            sessionKey = participant.getSessionKey();
            userId = participant.getUserId();
        }
        long id = -1;
        if (null != mediaFile) {
            id = mediaFile.getId();
        }
        // Repeated calls for the target already being listened to return early, so the status,
        // session code 3 and the headset are notified once per target.
        if (mediaStatus.isListen() && mediaStatus.getId() == id
                && mediaStatus.getMediaUserId() == userId && Objects.equals(mediaStatus.getSessionKey(), sessionKey)) {
            return;
        }
        mediaStatus.setListen(participant, mediaFile);
        postStatus();
        getBtRfService().notifySessionStatus(3);
        // For the burst API's default session the headset gets the bare user name; for any other
        // session it gets the name in square brackets, so N becomes [N].
        getBtHeadsetAudioManager().onBurstListen(Objects.equals(mediaStatus.getSessionKey(), getBurstApi().getDefaultSessionKey()) ? mediaStatus.getUserName() : "[" + mediaStatus.getUserName() + "]");
    }

    @Override
    public void startBurst(SessionUser sessionUser) {
        mediaStatus.setBurst(sessionUser);
        postStatus();
        getBtRfService().notifySessionStatus(1);
    }

    @Override
    public void playBack(List<VIMMessage> messageList) {
        if (null != messageList && messageList.size() > 0) {
            // Runs on the AppExecutors executor, off the caller's thread. The loop reads file
            // lengths and may write to the message database, and fileStore gets the list
            // afterwards even when it is empty.
            AppExecutors.getExecutor().execute(() -> {
                List<PendingVoice> pendingVoiceList = new ArrayList<>();
                // createTime starts at elapsedRealtime and rises by 1 per added voice, so voices
                // from one call get distinct times that follow the list's order.
                long createTime = SystemClock.elapsedRealtime();
                for (VIMMessage msg : messageList) {
                    long mid = msg.getId();
                    String sk = msg.getSessionKey();
                    int sid = msg.getSenderId();
                    ContentMessage contentMessage = msg.getContentMessage();
                    AudioMessage audioMessage = contentMessage.getAudioMessage();
                    // Messages without an audio part are skipped and don't use up a createTime
                    // step.
                    if (null != audioMessage) {
                        String key = buildMediaKey(sk, sid, mid);
                        SessionUser user = getMessageRepository().getSessionUser(sk, sid);
                        String localPath = audioMessage.getLocalPath();
                        // Path repair applies when a local path is set, the package name is known
                        // and the path doesn't contain it. If the file there is missing or empty
                        // (length 0 or less), it gets a new path from createPttPath, and the
                        // rebuilt content is written back to the message and its database row.
                        if (!TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(packageName) && !localPath.contains(packageName)) {
                            long len = FileUtils.getFileLength(localPath);
                            if (len <= 0) {
                                localPath = getPathProvider().createPttPath(sk, sid);
                                audioMessage.setLocalPath(localPath);
                                contentMessage = ContentMessage.build(audioMessage);
                                msg.setContent(contentMessage.toContent());
                                getUserDatabase().messageDao().updateContent(mid, msg.getContent());
                            }
                        }
                        // The player gets both the local and the remote path, read from
                        // audioMessage after any repair above.
                        BaseVoiceMsgPlayer player = BaseVoiceMsgPlayer.createFromUrl(mid, audioMessage.getLocalPath(), audioMessage.getRemotePath());
                        MediaFile mediaFile = new MediaFile(mid, msg.getMessageId(), msg.getCreatedTime());
                        mediaFile.setSource(audioMessage.getSource());
                        mediaFile.setTime(audioMessage.getTime());
                        mediaFile.setPlayBack(true);
                        PendingVoice pending = new PendingVoice(key, user, mediaFile, player);
                        pending.setCreateTime(createTime);
                        pendingVoiceList.add(pending);
                        createTime += 1;
                    }
                }

                fileStore.setVoices(pendingVoiceList);
            });
        }
    }

    @Override
    public void releaseSystemAudioFocus(AudioManager.OnAudioFocusChangeListener listener) {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            audioManager.abandonAudioFocus(listener);
        }
    }

    @Override
    public void requestSystemAudioFocusByPlayer(AudioManager.OnAudioFocusChangeListener listener) {
        int strategy = getSettingsStore().getSyncState();
        int focusType = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
        // Sync state 2 means no system focus request is made. State 1 asks for transient focus
        // that lets others duck, and 0 or any other value keeps plain transient focus.
        switch (strategy) {
            case 2:
                focusType = -1;
                break;
            case 0:
                focusType = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
                break;
            case 1:
                focusType = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
                break;
        }
        if (focusType != -1) {
            requestAudioFocusLocal(focusType, listener);
        }
    }

    @Override
    public void requestSystemAudioFocusByRecord(AudioManager.OnAudioFocusChangeListener listener) {
        requestAudioFocusLocal(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, listener);
    }

    public final void requestAudioFocusLocal(int focusType, AudioManager.OnAudioFocusChangeListener listener) {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            // Always requests focus on STREAM_MUSIC, whichever focus type was chosen.
            audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, focusType);
        }
    }
}
