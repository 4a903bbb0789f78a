/*
 * Plays queued voice messages one at a time through a state machine with idle, start-tone, play,
 * pause and end-tone states. Callers add, replace or remove PendingVoice entries in the voices map
 * and post events. The idle state prunes stale entries and picks the highest-ranked voice; once
 * audio focus is held, the voice goes through the start tone, streaming playback and the end tone,
 * then back to idle. Focus callbacks post gain and loss events, and the streaming loop polls the
 * state machine's queue for interrupting events while it writes PCM frames to an AudioTrack. A
 * second, main-looper handler attaches and detaches a LiveData observer for the voice being
 * played, and the message's read state and the session's unread count are updated as a voice
 * leaves idle.
 */
package quanemex.voice;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.sdk.manager.VIMService;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.dao3.GroupDao;
import quanemex.dao3.MessageDao;
import quanemex.dao3.SessionDao;
import quanemex.dao3.SessionMediaRecordDao;
import quanemex.database.DatabaseManager;
import quanemex.message4.Message2;
import quanemex.message4.MessageSource;
import quanemex.message4.Session;
import quanemex.bluetooth.SessionApi;
import quanemex.session4.MessageRepository;
import quanemex.storage2.SettingsStore;
import quanemex.util2.CommonUtils;
import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateMachine;

/**
 * Subclasses supply the audio stream type and the mute and keep-playing flags, and may override
 * the tone ids. Constructing an instance registers the five states and starts the machine in the
 * idle state.
 */
public abstract class VoiceMsgPlayer extends StateMachine implements FocusListener {
  public final Logger2 logger = Logger2.getInstance();
  /**
   * Set by the idle state just before it leaves for the start-tone state, and cleared when idle is
   * entered again, so the tone, play and pause states rely on it being non-null.
   */
  public PendingVoice currentVoice;
  public PendingVoice lastVoice;
  /**
   * Pending voices keyed by voice key; the next voice is chosen with Collections.max over the
   * values. Access is wrapped in synchronized(voices) even though the map is concurrent, so
   * compound steps such as prune-then-select happen as one unit.
   */
  public final Map<String, PendingVoice> voices;
  /**
   * Filled by playPass and emptied only through removePassedVoice.
   */
  public final Map<String, PendingVoice> passedVoices;
  public final VIMService service;
  /**
   * This handler is separate from the state machine's own and carries only msgPlayVoice and
   * msgStopVoice to messageCallback.
   */
  public final Handler handler;
  /**
   * Attached to the LiveData loaded for the playing voice; a true value stops playback unless the
   * subclass reports the session as muted.
   */
  public final Observer<? super Boolean> muteObserver =
    muted -> onMuteChanged(muted);
  public final Observer<?super Integer> playModeObserver =
    (Observer<Integer>) playMode -> logger.debug("sessionPlayModeListener#playMode: %s", playMode);
  public LiveData<Boolean> pendingLiveData;
  /**
   * These what-codes go only to the main-looper handler, never to the state machine, so they
   * cannot collide with the event codes below.
   */
  public final int msgPlayVoice = 14113;
  public final int msgStopVoice = 18216;
  /**
   * Reused across voices; ensureAudioTrack rebuilds it only when the sample rate changes.
   */
  public AudioTrack audioTrack;
  public final Handler.Callback messageCallback = new Handler.Callback() {
    @Override
    public boolean handleMessage(@NonNull Message msg) {
      if (msg.what == msgPlayVoice) {
        // The fields unpack exactly as sendPlayMessage packs them: session key in obj, user id in
        // arg1, text-to-voice flag 1 or 0 in arg2.
        final String sessionKey = (String) msg.obj;
        final int userId = msg.arg1;
        final boolean textToVoice = msg.arg2 > 0;
        // IdleState2.enter sends msgStopVoice before any later msgPlayVoice, so the previous
        // LiveData is detached before this reference is replaced.
        pendingLiveData = getMessageRepository().loadMessageLiveData(sessionKey, userId, textToVoice);
        pendingLiveData.observeForever(muteObserver);
      } else if (msg.what == msgStopVoice) {
        if (pendingLiveData != null) {
          pendingLiveData.removeObserver(muteObserver);
          pendingLiveData = null;
        }
      }
      return true;
    }
  };
  /**
   * Written only by the focus callbacks; the idle state reads it to choose between starting a
   * voice and calling playTone to get focus.
   */
  public boolean audioFocusGranted;
  /**
   * Event codes for the state machine. The upper bits separate the groups: play 1, focus 17 and
   * 18, text-to-speech 33 and 34, tone 49, pass 65 and stop 66.
   */
  public final int eventPlayMsg = 1;
  public final int eventFocusGain = 1 << 4 | 1;
  public final int eventFocusLoss = 1 << 4 | 2;
  public final int eventTtsCompleted = 1 << 5 | 1;
  public final int eventTtsStop = 1 << 5 | 2;
  public final int eventToneCompleted = 3 << 4 | 1;
  public final int eventPlayPass = 4 << 4 | 1;
  public final int eventStopPlay = 4 << 4 | 2;

  /**
   * Switching on these fields compiles because final fields with constant initializers are
   * constant expressions. Unknown codes log as, for example, Event_5.
   */
  private String eventName(int event) {
    switch (event) {
      case eventPlayMsg: return "EVENT_PLAY_MSG";
      case eventFocusGain: return "EVENT_FOCUS_GAIN";
      case eventFocusLoss: return "EVENT_FOCUS_LOSS";
      case eventToneCompleted: return "EVENT_TONE_COMPLETED";
      case eventTtsCompleted: return "EVENT_TTS_COMPLETED";
      case eventTtsStop: return "EVENT_TTS_STOP";
      case eventPlayPass: return "EVENT_PLAY_PASS";
      case eventStopPlay: return "EVENT_STOP_PLAY";
      default: return "Event_" + event;
    }
  }

  /**
   * Only a true value with the subclass session mute off posts a stop; false values are just
   * logged.
   */
  private void onMuteChanged(Boolean muted) {
    logger.debug("sessionUserMuteListener#mute: %s", muted);
    if (!isSessionMuted() && muted) {
      sendEvent(eventStopPlay);
    }
  }

  /**
   * Resting state between voices: entering it retires the finished voice, and processMessage
   * selects the next one.
   */
  public class IdleState2 extends State {
    @Override
    public String getName() {
      return "IdleState";
    }

    @Override
    public void enter() {
      // The finished voice leaves the queue but stays reachable through getLastVoice(), and its
      // recorder is released. Queuing eventPlayMsg makes the idle state pick the next voice right
      // away.
      if (currentVoice != null) {
        synchronized (voices) {
          voices.remove(currentVoice.getKey());
        }
        lastVoice = currentVoice;
        VoiceRecorder r = lastVoice.getVoiceData();
        if (r != null) {
          r.release();
        }
        currentVoice = null;
      }
      // Detaches the old voice's LiveData observer on the main looper before the next voice's play
      // message can be queued.
      sendStopMessage();
      sendEvent(eventPlayMsg);
    }

    @Override
    public void exit() {
      if (currentVoice != null) {
        markVoiceRead(currentVoice);
        getMediaApi().startListen(currentVoice.getSessionUser(), currentVoice.getMediaFile());
        sendPlayMessage(currentVoice.getSessionKey(), currentVoice.getUserId(),
          currentVoice.isText2Audio());
      }
    }

    @Override
    public boolean processMessage(Message msg) {
      final int event = msg.what;
      logger.debug("processMessage#State: %s, event: %s", getName(), eventName(event));
      switch (event) {
        // Play requests and regained focus share one path. With focus held, the selected voice
        // starts. Without focus, playTone gets this player as its FocusListener, whose
        // onFocusGained posts eventFocusGain back here. With nothing to play, focus is released
        // and any tone is cancelled.
        case eventPlayMsg:
        case eventFocusGain:
          PendingVoice selectedVoice = selectNextVoice();
          if (isAudioFocusGranted()) {
            if (selectedVoice != null) {
              getMediaApi().requestSystemAudioFocusByPlayer(null);
              // currentVoice must be set before the transition because IdleState2.exit and the
              // start-tone state read it.
              currentVoice = selectedVoice;
              transitionTo(startToneState);
            } else {
              getMediaApi().releaseSystemAudioFocus(null);
              getMediaApi().cancelTone(getAudioStreamType());
            }
          } else {
            if (selectedVoice != null) {
              getMediaApi().playTone(getAudioStreamType(), VoiceMsgPlayer.this);
            } else {
              getMediaApi().releaseSystemAudioFocus(null);
              getMediaApi().cancelTone(getAudioStreamType());
            }
          }
          return true;
        case eventStopPlay:
          // After cancelling the tone, the case falls through to default and the event is reported
          // as unhandled.
          getMediaApi().cancelTone(getAudioStreamType());
        default: break;
      }
      return false;
    }
  }

  /**
   * Plays an optional start tone before the voice; when the record cache returns no task, it goes
   * straight to playback.
   */
  public class PlayStartToneState extends State {
    public RecordLifecycleCallback toneTask;
    @Override
    public String getName() {
      return "PlayStartToneState";
    }

    @Override
    public void enter() {
      final VoiceStateFactory cache = getMediaApi().getRecordCache();
      toneTask = cache.createStateWithListener(
        getStartToneId(currentVoice.getSessionKey(), currentVoice.getUserId()),
        result -> onStartToneDone(result));
      // With the default getStartToneId of -1, whether a task comes back depends on the cache.
      if (toneTask == null) {
        transitionTo(playState);
      }
    }

    @Override
    public void exit() {
      toneTask = null;
    }

    private void onStartToneDone(int result) {
      sendEvent(eventToneCompleted);
    }

    @Override
    public boolean processMessage(Message msg) {
      final int event = msg.what;
      logger.debug("processMessage#State: %s, event: %s", getName(), eventName(event));
      switch (event) {
        case eventToneCompleted:
          transitionTo(playState);
          return true;
        case eventPlayPass:
          // Skip, stop and focus loss first drop any queued tone completion so that a stale one is
          // not delivered to the next state.
          cancelEvent(eventToneCompleted);
          if (toneTask != null) {
            toneTask.onStart();
          }
          transitionTo(idleState);
          return true;
        case eventStopPlay:
          cancelEvent(eventToneCompleted);
          if (toneTask != null) {
            toneTask.onStart();
          }
          // Only stop cancels the tone on the stream; skip and focus loss leave it.
          getMediaApi().cancelTone(getAudioStreamType());
          transitionTo(idleState);
          return true;
        case eventFocusLoss:
          cancelEvent(eventToneCompleted);
          if (toneTask != null) {
            toneTask.onStart();
          }
          transitionTo(pauseState);
          return true;
        default: return false;
      }
    }
  }

  /**
   * Streams the current voice. The loop in playVoice runs inside enter and moves to the end-tone
   * state itself unless an interrupting event is queued.
   */
  public class PlayState extends State {
    @Override
    public String getName() {
      return "PlayState";
    }

    @Override
    public void enter() {
      getMediaApi().startListen(currentVoice.getSessionUser(), currentVoice.getMediaFile());
      // playCurrentVoice blocks until the voice ends or hasPendingInterrupt sees eventFocusLoss,
      // eventPlayPass or eventStopPlay queued; that event is handled here after enter returns.
      playCurrentVoice();
    }

    @Override
    public void exit() { }

    @Override
    public boolean processMessage(Message msg) {
      final int event = msg.what;
      logger.debug("processMessage#State: %s, event: %s", getName(), eventName(event));
      switch (event) {
        case eventTtsCompleted:
         transitionTo(endToneState);
         return false;
        case eventTtsStop:
          // arg1 carries the release flag from stopAudio; 1 also cancels the tone.
          final int value = msg.arg1;
          final boolean ok = value > 0;
          transitionTo(idleState);
          if (ok) {
            getMediaApi().cancelTone(getAudioStreamType());
          }
          return false;
        case eventStopPlay:
          // Both stop and skip end in idle through stopAudio, but only stop (true) cancels the
          // tone.
          stopAudio(true);
          return true;
        case eventPlayPass:
          stopAudio(false);
          return true;
        case eventFocusLoss:
          transitionTo(pauseState);
          return true;
        default: return false;
      }
    }
  }

  /**
   * Entered on focus loss during playback. A later focus gain re-enters PlayState, whose enter
   * calls playVoice again on the current voice's recorder.
   */
  public class PauseState extends State {
    @Override
    public String getName() {
      return "PauseState";
    }

    @Override
    public void enter() {
      // For recorded voices, resumePlayback pauses the track and calls playTone with this player
      // as the focus listener.
      resumePlayback();
    }

    @Override
    public boolean processMessage(Message msg) {
      final int event = msg.what;
      logger.debug("processMessage#State: %s, event: %s", getName(), eventName(event));
      switch (event) {
        case eventFocusGain:
          transitionTo(playState);
          return true;
        case eventStopPlay:
          transitionTo(idleState);
          getMediaApi().cancelTone(getAudioStreamType());
          return true;
        // Skip goes idle without cancelling the tone; stop also cancels it.
        case eventPlayPass:
          transitionTo(idleState);
          return true;
        default: return false;
      }
    }
  }

  /**
   * Plays an optional end tone after the voice, then returns to idle, which removes the voice from
   * the queue and selects the next one.
   */
  public class PlayEndToneState extends State {
    public RecordLifecycleCallback toneTask;
    @Override
    public String getName() {
      return "PlayEndToneState";
    }

    private void onEndToneDone(int result) {
      sendEvent(eventToneCompleted);
    }

    @Override
    public void enter() {
      final VoiceStateFactory cache = getMediaApi().getRecordCache();
      toneTask = cache.createStateWithListener(
        getEndToneId(currentVoice.getSessionKey(), currentVoice.getUserId()),
        result -> onEndToneDone(result));
      if (toneTask == null) {
        transitionTo(idleState);
      }
    }

    @Override
    public void exit() {
      toneTask = null;
    }

    @Override
    public boolean processMessage(Message msg) {
      final int event = msg.what;
      logger.debug("processMessage#State: %s, event: %s", getName(), eventName(event));
      switch (event) {
        case eventToneCompleted:
          transitionTo(idleState);
          break;
        case eventPlayPass:
          cancelEvent(eventToneCompleted);
          if (toneTask != null) {
            toneTask.onStart();
          }
          transitionTo(idleState);
          break;
        case eventStopPlay:
          cancelEvent(eventToneCompleted);
          if (toneTask != null) {
            toneTask.onStart();
          }
          getMediaApi().cancelTone(getAudioStreamType());
          transitionTo(idleState);
          break;
        case eventFocusLoss:
          // The voice has already finished, so focus loss goes to idle rather than pause. playTone
          // with this player as listener lets the later focus gain restart selection there.
          cancelEvent(eventToneCompleted);
          if (toneTask != null) {
            toneTask.onStart();
          }
          getMediaApi().playTone(getAudioStreamType(), VoiceMsgPlayer.this);
          transitionTo(idleState);
          return true;
        default: return false;
      }
      return true;
    }
  }

  /**
   * Built and registered in the constructor; every transitionTo targets one of these instances.
   */
  public final State idleState;
  public final State startToneState;
  public final State playState;
  public final State pauseState;
  public final State endToneState;

  /**
   * The maps, the handler and all states are created before start() so that everything the states
   * touch exists once the machine runs.
   */
  public VoiceMsgPlayer(@NonNull VIMService service) {
    super("VoisMsgPlayer");
    voices = new ConcurrentHashMap<>();
    passedVoices = new ConcurrentHashMap<>();
    this.service = service;
    // Bound to the main looper, so LiveData observation in messageCallback runs on the main thread
    // whichever thread posts.
    handler = new Handler(Looper.getMainLooper(), messageCallback);
    currentVoice = null;
    lastVoice = null;
    pendingLiveData = null;
    audioFocusGranted = false;
    idleState = new IdleState2();
    startToneState = new PlayStartToneState();
    playState = new PlayState();
    pauseState = new PauseState();
    endToneState = new PlayEndToneState();
    addState(idleState);
    addState(startToneState);
    addState(playState);
    addState(pauseState);
    addState(endToneState);
    setInitialState(idleState);
    start();
  }

  public final MediaApi getMediaApi() {
    return service.getMediaApi();
  }

  public final MessageRepository getMessageRepository() {
    return service.getMessageRepository();
  }

  public final SessionApi getSessionApi() {
    return service.getSessionApi();
  }

  /**
   * Returns null; it is dereferenced only in branches taken when isCurrentVoiceAvailable returns
   * true.
   */
  public final CallbackRegistry getToneProvider() {
    return null;
  }

  public final GroupDao getGroupDao() {
    return DatabaseManager.getInstance().getUserDatabase().groupDao();
  }

  public final MessageDao getMessageDao() {
    return DatabaseManager.getInstance().getUserDatabase().messageDao();
  }

  public final SessionMediaRecordDao getSessionMediaRecordDao() {
    return DatabaseManager.getInstance().getUserDatabase().sessionMediaRecordDao();
  }

  /**
   * Stream passed to playTone and cancelTone; the AudioTrack itself always uses STREAM_MUSIC.
   */
  public abstract int getAudioStreamType();

  /**
   * When true, onMuteChanged ignores mute signals, and removeStaleVoices keeps voices whose
   * session the repository reports as muted.
   */
  public abstract boolean isSessionMuted();

  /**
   * When true, removeStaleVoices keeps ready voices even after they are marked read.
   */
  public abstract boolean isKeepPlaying();

  @Override
  public void onFocusGained() {
    // The flag is set before the event is posted, so the idle state's isAudioFocusGranted check
    // already sees it.
    audioFocusGranted = true;
    sendEvent(eventFocusGain);
  }

  @Override
  public void onFocusLost() {
    audioFocusGranted = false;
    sendEvent(eventFocusLoss);
    getMediaApi().setIdle();
  }

  public final boolean isAudioFocusGranted() {
    return audioFocusGranted;
  }

  public final void sendPlayMessage(String sessionKey, int userId, boolean t2v) {
    final String theSessionKey = sessionKey;
    final int theUserId = userId;
    final int theTtsFlag = t2v ? 1 : 0;
    Message.obtain(handler, msgPlayVoice, theUserId, theTtsFlag, theSessionKey).sendToTarget();
  }

  public final void sendStopMessage() {
    Message.obtain(handler, msgStopVoice).sendToTarget();
  }

  /**
   * Polled by the blocking streaming loop. It only peeks at the state machine's queue, so the
   * event is still handled after playVoice returns.
   */
  public final boolean hasPendingInterrupt() {
    final Handler h = getHandler();
    return h.hasMessages(eventFocusLoss) || h.hasMessages(eventPlayPass)
      || h.hasMessages(eventStopPlay);
  }

  /**
   * Text voices report completion through eventTtsCompleted; recorded voices are streamed
   * synchronously by playVoice, which moves to the end-tone state itself.
   */
  public final void playCurrentVoice() {
    if (isCurrentVoiceAvailable()) {
      getToneProvider().addKeyedListener(currentVoice.getText(),
        result -> sendEvent(eventTtsCompleted));
    } else {
      playVoice(currentVoice.getSessionKey(), currentVoice.getKey(), currentVoice.getVoiceData());
    }
  }

  // The text-to-speech path is switched off: the flag is read but never used.
  public final boolean isCurrentVoiceAvailable() {
    currentVoice.isText2Audio();
    return false;
  }

  /**
   * Runs on the calling state-machine thread. It first waits in 10 ms steps for the recorder to be
   * ready, then writes frames to the AudioTrack, reporting progress and speeding up speech as
   * unread messages pile up. The finally block moves to the end-tone state on any exit without a
   * queued interrupt, including exceptions; with an interrupt queued, the state is left for that
   * event to change.
   */
  public final void playVoice(@NonNull String sessionKey, @NonNull String key,
                         @NonNull VoiceRecorder r)
  {
    boolean interrupted = false;
    boolean eod = false;
    try {
      while (!r.isReady() && !interrupted) {
        Thread.sleep(10);
        interrupted = hasPendingInterrupt();
      }
      logger.debug("MediaPlayer# %s dataReady...", key);
      final SpeedChanger profiler = new SpeedChanger(r.getSampleRate(), 1);
      do {
        // Playback starts only while the recorder still reports recording; otherwise the loop
        // breaks and finally goes to the end tone.
        if (!r.isRecording() || interrupted) {
          break;
        }
        ensureAudioTrack(r.getSampleRate());
        if (startPlayer()) {
          // delay is the sleep between frames. cnt grows by 20 per frame and is measured against
          // the 500 ms report rule, and mark holds cnt at the last report.
          long delay = 10;
          long mark = 0;
          long cnt = 0;
          do {
            // Frames are read only while the track is playing; otherwise the loop just sleeps and
            // checks again.
            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
              final short[] buff = r.readFrame();
              int size = buff == null ? 0 : buff.length;
              if (size > 0) {
                // The session's unread count drives both the progress report and the speed factor.
                final int cntInRepo = getSettingsStore().getUnreadCount(sessionKey);
                cnt = cnt + 20;
                // report progress at most every 500 ms of audio
                if (mark == 0 || cnt >= (mark + 500)) {
                  // Example: the first frame reports at cnt 20 because mark is 0; the next report
                  // waits until cnt reaches 520, 25 frames later.
                  mark = cnt;
                  final int bufferSize = r.getBufferSize();
                  int amplitude = CommonUtils.maxAbsAmplitude(buff);
                  getMediaApi().updateProgress(key, bufferSize, amplitude, cntInRepo);
                }
                // Speed-up applies only while the recorder reports speaking. Example: an unread
                // count of 3 gives 1.5, so delay becomes (int)(10 / 1.5) = 6 ms and the frame
                // passes through SpeedChanger. A count of 0 or above 4 gives 1.0 and leaves the
                // frame as read.
                if (r.isSpeaking()) {
                  final float dstRate = getSpeedRate(cntInRepo);
                  if (Math.abs(dstRate - 1f) > 1e-4f) {
                    delay = (int) (10 / dstRate);
                    profiler.setSpeed(dstRate);
                    profiler.writeSamples(buff, size);
                    // readSamples refills buff, and its return value becomes the sample count
                    // written to the track.
                    size = profiler.readSamples(buff, size);
                  }
                }
                if (size > 0) {
                  audioTrack.write(buff, 0, size);
                }
              } else {
                logger.warn("MediaPlayer# %s readSize %s", key, size);
              }
            }
            // End of data is when the recorder still reports speaking but has stopped recording.
            eod = r.isSpeaking() && !r.isRecording();
            interrupted = hasPendingInterrupt();
            // Thread.interrupted clears the flag and leaves the inner loop; finally then goes to
            // the end tone unless an event is queued.
            if (Thread.interrupted()) {
              break;
            }
            Thread.sleep(delay);
          } while (!eod && !interrupted);
          // The outer loop body runs once; break, return and exceptions are its only exits.
          break;
        } else {
          transitionTo(endToneState);
          return;
        }
      } while (true);
    } catch (InterruptedException e) {
      // An interrupt during sleep lands here; interrupted reflects only queued events, so finally
      // still moves to the end tone.
      logger.info("MediaPlayer#interrupt ex: %s", e);
    } catch (Exception e) {
      logger.warn("MediaPlayer#ex： %s", e);
    } finally {
      logger.info("MediaPlayer#%s exit...interruptByMessage: %s, readDataCompleted: %s",
        key, interrupted, eod);
      if (!interrupted) {
        transitionTo(endToneState);
      }
    }
  }

  /**
   * Keeps one mono, 16-bit streaming track whose buffer is the platform minimum for the rate. A
   * rate change releases the old track before building the new one.
   */
  public final void ensureAudioTrack(int sampleRate) {
    if (audioTrack == null || audioTrack.getSampleRate() != sampleRate) {
      if (audioTrack != null) {
        audioTrack.release();
      }
      final int bufferSize = AudioTrack.getMinBufferSize(sampleRate,
        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
      audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize,
        AudioTrack.MODE_STREAM);
    }
  }

  /**
   * Returns false when there is no track or it failed to initialize, which playVoice treats as the
   * end of the voice.
   */
  public final boolean startPlayer() {
    if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
      audioTrack.play();
      return true;
    }
    return false;
  }

  /**
   * Stops and flushes, then polls every 10 ms until the track reports stopped, blocking the
   * caller; an interrupt ends the wait early.
   */
  public final void stopPlayer() {
    if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
      audioTrack.stop();
      audioTrack.flush();
      int playState;
      do {
        try {
          Thread.sleep(10);
        } catch (InterruptedException e) {
          break;
        }
        playState = audioTrack.getPlayState();
      } while (playState != AudioTrack.PLAYSTATE_STOPPED);
    }
  }

  /**
   * Pauses and then polls every 10 ms until the track reports paused; an interrupt ends the wait
   * early.
   */
  public final void pausePlayer() {
    if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
      audioTrack.pause();
      int playState;
      do {
        try {
          Thread.sleep(10);
        } catch (InterruptedException e) {
          break;
        }
        playState = audioTrack.getPlayState();
      } while (playState != AudioTrack.PLAYSTATE_PAUSED);
    }
  }

  /**
   * Receives the unread count from playVoice: 1 to 4 give 1.1, 1.2, 1.5 and 2.0, and every other
   * value, including 0 and negatives, gives normal speed.
   */
  public final float getSpeedRate(int queueSize) {
    switch (queueSize) {
      case 1: return 1.1f;
      case 2: return 1.2f;
      case 3: return 1.5f;
      case 4: return 2.0f;
      default: return 1.0f;
    }
  }

  public final void resumePlayback() {
    if (isCurrentVoiceAvailable()) {
      getToneProvider().removeListener(
        result -> getMediaApi().playTone(getAudioStreamType(), VoiceMsgPlayer.this));
    } else {
      pausePlayer();
      getMediaApi().playTone(getAudioStreamType(), VoiceMsgPlayer.this);
    }
  }

  /**
   * release is true for stop and false for skip. The recorded path stops the track synchronously
   * and goes idle; the text path reports through eventTtsStop with the flag in arg1.
   */
  public final void stopAudio(final boolean release) {
    if (isCurrentVoiceAvailable()) {
      getToneProvider().addListener(
        result -> sendEventWithArg(eventTtsStop, release ? 1 : 0));
    } else {
      stopPlayer();
      transitionTo(idleState);
      if (release) {
        getMediaApi().cancelTone(getAudioStreamType());
      }
    }
  }

  public int getCurrentUserId() {
    return DatabaseManager.getInstance().getCurrentUserId();
  }

  /**
   * Does nothing if the message is not in the cache. Otherwise it sets read status 2, decrements
   * the session unread count only for an unread message from another user that is newer than the
   * session's read marker, and inserts a media record.
   */
  public final void markVoiceRead(PendingVoice voice) {
    if (voice == null) {
      return;
    }
    long fileId = voice.getFileId();
    String sessionKey = voice.getSessionKey();
    int userId = voice.getUserId();
    Message2 cachedMsg = getMessageDao().getMessage(fileId);
    if (cachedMsg != null) {
      // Captured before the update, so a second call sees status 2 and does not decrement the
      // count again.
      boolean unread = cachedMsg.getReadStatus() != 2;
      if (unread) {
        getMessageDao().updateReadStatus(fileId, 2);
      }
      final Session session = getSessionDao().getSessionByKey(sessionKey);
      if (session != null) {
        final int lastReadMsgId = session.getReadMessageId();
        if (unread && userId != getCurrentUserId() && cachedMsg.getMessageId() > lastReadMsgId) {
          int unreadCnt = session.getUnReadCount();
          // Decrements and then clamps: 3 becomes 2, and 0 becomes max(-1, 0) = 0.
          unreadCnt = Math.max(--unreadCnt, 0);
          session.setUnReadCount(unreadCnt);
          getSessionDao().updateSession(session);
        }
      }
      MessageSource source = MessageSource.fromMessage(cachedMsg);
      getSessionMediaRecordDao().insert(source);
    }
  }

  public final SessionDao getSessionDao() {
    return DatabaseManager.getInstance().getUserDatabase().sessionDao();
  }

  public final boolean hasPassedVoice(final String voiceKey) {
    // Null or empty keys count as not passed, which also keeps null out of containsKey, since
    // ConcurrentHashMap rejects null keys.
    return !TextUtils.isEmpty(voiceKey) && passedVoices.containsKey(voiceKey);
  }

  public final void removePassedVoice(final String voiceKey) {
    if (hasPassedVoice(voiceKey)) {
      passedVoices.remove(voiceKey);
    }
  }

  public final SettingsStore getSettingsStore() {
    return service.getSettingsStore();
  }

  // Drops voices that are no longer valid, muted, or already read; refreshes priorities.
  public final void removeStaleVoices() {
    Iterator<Map.Entry<String, PendingVoice>> it = voices.entrySet().iterator();
    Map.Entry<String, PendingVoice> entry;
    while (it.hasNext()) {
      entry = it.next();
      PendingVoice voice = entry.getValue();
      // Each voice costs a message lookup plus settings and repository queries, all while the
      // caller holds the voices lock.
      Message2 cachedMsg = getMessageDao().getMessage(voice.getFileId());
      final boolean read = cachedMsg != null
        && cachedMsg.getReadStatus() == 2;
      final boolean ok = cachedMsg != null
        && cachedMsg.getStatus() == 1;
      final boolean isReady = voice.isVoiceReady();
      final boolean muted = isSessionMuted();
      final boolean playing = isKeepPlaying();
      final String sessionKey = voice.getSessionKey();
      final int userId = voice.getUserId();
      final boolean ttsFlag = voice.isText2Audio();
      final int releaseCounter = getSettingsStore().getCounterFor(sessionKey, userId);
      // Priority is refreshed on every pass, right before selectNextVoice compares the voices.
      voice.setPriority(releaseCounter);
      final boolean session_muted = getMessageRepository().isSessionMuted(sessionKey, userId, ttsFlag);
      // Removed when the message is missing or its status is not 1, when the repository reports
      // the session muted while the subclass does not, or when the voice is ready and read and
      // isKeepPlaying is false.
      if (!ok || (session_muted && !muted) || (isReady && (read && !playing))) {
        it.remove();
      }
    }
  }

  /**
   * Prunes and selects under one lock, so nothing is added or removed between the two steps;
   * returns null for an empty queue. The selected voice stays in the map until the idle state
   * removes it, and among equal maxima the first in the map's iteration order wins.
   */
  public final PendingVoice selectNextVoice() {
    PendingVoice selected = null;
    synchronized (voices) {
      removeStaleVoices();
      final int size = voices.size();
      if (size > 0) {
        selected = Collections.max(voices.values());
      }
      logger.debug("getNextVoice# size: %s, voice: %s", size, selected == null ? "xxx" : selected.getKey());
    }
    return selected;
  }

  public final void sendEvent(int event) {
    logger.debug("sendEvent# %s", eventName(event));
    sendMessage(event);
  }

  private void sendEventDelayed(int event, long delay) {
    logger.debug("sendEvent# %s, delayMs: %s", eventName(event), delay);
    sendMessageDelayed(event, delay);
  }

  /**
   * PlayState reads the argument as msg.arg1 for eventTtsStop.
   */
  public final void sendEventWithArg(int event, int arg) {
    logger.debug("sendEvent# %s", eventName(event));
    sendMessage(event, arg);
  }

  /**
   * Removes queued copies of the event that have not yet been handled.
   */
  public final void cancelEvent(int event) {
    removeMessages(event);
  }

  public final PendingVoice getVoice(String key) {
    if (!TextUtils.isEmpty(key)) {
      synchronized (voices) {
        return voices.get(key);
      }
    }
    return null;
  }

  public final boolean hasVoice(String key) {
    if (!TextUtils.isEmpty(key)) {
      synchronized (voices) {
        return voices.containsKey(key);
      }
    }
    return false;
  }

  /**
   * Reads currentVoice once into a local; nothing happens when no voice is current.
   */
  public final void playPass() {
    final PendingVoice current = currentVoice;
    if (current != null) {
      // passedVoices is keyed by voice key.
      passedVoices.put(current.getKey(), current);
      sendEvent(eventPlayPass);
    }
  }

  public final void playMessage() {
    sendEvent(eventPlayMsg);
  }

  /**
   * A voice with the same key replaces the queued one. A null voice is ignored but still posts
   * eventPlayMsg, which only the idle state handles.
   */
  public final void addVoice(PendingVoice thisVoice) {
    synchronized (voices) {
      if (thisVoice != null) {
        voices.put(thisVoice.getKey(), thisVoice);
      }
      logger.debug("addVoice#size: %s", voices.size());
    }
    playMessage();
  }

  /**
   * Empty while idle or paused, and also when no voice is current.
   */
  public final String getPlayingSessionKey() {
    if (getCurrentState().equals(idleState) || getCurrentState().equals(pauseState)) {
      return "";
    }
    final PendingVoice current = currentVoice;
    return current != null ? current.getSessionKey() : "";
  }

  /**
   * Stops playback; the idle state that follows selects again from the current set.
   */
  public void onVoiceSetChanged() {
    sendEvent(eventStopPlay);
  }

  public final PendingVoice getLastVoice() {
    return lastVoice;
  }

  /**
   * The current voice is never removed here, even when its key matches; it is skipped with
   * playPass, and the idle state removes it on re-entry.
   */
  public void removeVoice(String voiceKey) {
    if (TextUtils.isEmpty(voiceKey)) {
      return;
    }
    final PendingVoice current = currentVoice;
    String currentVoiceKey = current != null ? current.getKey() : "";
    synchronized (voices) {
      Iterator<Map.Entry<String, PendingVoice>> it = voices.entrySet().iterator();
      Map.Entry<String, PendingVoice> entry;
      while (it.hasNext()) {
        entry = it.next();
        PendingVoice voice = entry.getValue();
        if (voice.getKey().equals(currentVoiceKey)) {
          continue;
        }
        if (voiceKey.equals(voice.getKey())) {
          it.remove();
        }
      }
    }
    if (voiceKey.equals(currentVoiceKey)) {
      playPass();
    }
  }

  /**
   * Clears the queue and then stops playback; currentVoice is left for the idle state to clear.
   */
  public final void reset() {
    synchronized (voices) {
      voices.clear();
    }
    onVoiceSetChanged();
  }

  /**
   * Replaces the whole queue, and null or empty lists just clear it. Stop is posted before play,
   * so playback ends first and selection then runs on the new set.
   */
  public final void setVoices(List<PendingVoice> voice_list) {
    synchronized (voices) {
      voices.clear();
      int size = voice_list == null ? 0 : voice_list.size();
      if (size > 0) {
        for (PendingVoice v : voice_list) {
          // Later entries with a duplicate key overwrite earlier ones.
          voices.put(v.getKey(), v);
        }
      }
      logger.debug("setVoice#size: %s", voices.size());
    }
    onVoiceSetChanged();
    playMessage();
  }

  public final void removeSessionVoices(String sessionKey) {
    if (TextUtils.isEmpty(sessionKey)) {
      return;
    }
    final PendingVoice current = currentVoice;
    String currentVoiceKey = current != null ? current.getKey() : "";
    synchronized (voices) {
      Iterator<Map.Entry<String, PendingVoice>> it = voices.entrySet().iterator();
      Map.Entry<String, PendingVoice> entry;
      while (it.hasNext()) {
        entry = it.next();
        PendingVoice voice = entry.getValue();
        if (voice.getKey().equals(currentVoiceKey)) {
          continue;
        }
        // Matches on the session key, unlike removeVoice.
        if (sessionKey.equals(voice.getSessionKey())) {
          it.remove();
        }
      }
    }
    // A non-empty currentVoiceKey implies current is non-null, so the dereference is covered.
    if (!TextUtils.isEmpty(currentVoiceKey) && sessionKey.equals(current.getSessionKey())) {
      playPass();
    }
  }

  /**
   * Applies the mode as gain on the current voice's recorder only; queued voices are unchanged.
   */
  public final void setMode(int mode) {
    final PendingVoice voice = currentVoice;
    if (voice != null) {
      final VoiceRecorder r = voice.getVoiceData();
      if (r  != null) {
        r.setGain(mode);
      }
    }
  }

  /**
   * Removes queued voices from the session whose user id is in muteIds and skips the current voice
   * if it matches; empty arguments do nothing.
   */
  public final void removeUserVoices(String sessionKey, Set<Integer> muteIds) {
    if (TextUtils.isEmpty(sessionKey) || muteIds == null || muteIds.isEmpty()) {
      return;
    }
    final PendingVoice current = currentVoice;
    String currentVoiceKey = current != null ? current.getKey() : "";
    synchronized (voices) {
      Iterator<Map.Entry<String, PendingVoice>> it = voices.entrySet().iterator();
      Map.Entry<String, PendingVoice> entry;
      while (it.hasNext()) {
        entry = it.next();
        PendingVoice voice = entry.getValue();
        if (voice.getKey().equals(currentVoiceKey)) {
          continue;
        }
        if (sessionKey.equals(voice.getSessionKey()) && muteIds.contains(voice.getUserId())) {
          it.remove();
        }
      }
    }
    if (!TextUtils.isEmpty(currentVoiceKey) && sessionKey.equals(current.getSessionKey())
      && muteIds.contains(current.getUserId()))
    {
      playPass();
    }
  }

  /**
   * Both tone ids default to -1 and are passed straight to createStateWithListener; subclasses may
   * override them.
   */
  public int getStartToneId(String sessionKey, int userId) {
    return -1;
  }

  public int getEndToneId(String sessionKey, int userId) {
    return -1;
  }
}
