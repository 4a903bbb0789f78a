/*
 * Loads a fixed set of WAV resources into memory at construction, keyed by tone id, and turns tone
 * requests into playback callbacks. Each factory method looks up the id and builds a ToneRequest.
 * The request carries the player's single audio session id, the volume read from settings at that
 * moment, and any delay, rear-delay flag or listener. build() wraps the request in an AudioPlayer.
 * An id with no loaded sound yields null, and volume changes apply to later requests.
 */
package quanemex.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.SparseArray;

import com.melvabex.quanemex.sdk.R;

import java.io.IOException;

import quanemex.database.AppContext;
import quanemex.storage2.SettingsStore;
import quanemex.util2.Logger2;

public class TonePlayer implements VoiceStateFactory {
    public final Logger2 logger = Logger2.getInstance();
    public final Context context;
    public final SparseArray<AudioResource> toneMap;
    public int audioSessionId;

    public TonePlayer(Context context) {
        // Keeps the application context so the player does not hold a shorter-lived Context such
        // as an Activity.
        this.context = context.getApplicationContext();
        toneMap = new SparseArray<>();
        try {
            // Generated once here, this session id is shared by every tone this player builds.
            audioSessionId = ((AudioManager) this.context.getApplicationContext()
                    .getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();

            // Every tone loads inside one try block. An IOException from any file stops loading at
            // that point, so that tone and all later ones stay unmapped, and their factory calls
            // return null. TONE_NONE and TONE_STOP have no entry at all.
            toneMap.put(ToneCommands.TONE_BURST_REQUEST,// 进入申请态
                    WavParser.parseWav(R.raw.burst_request, "TONE_BURST_REQUEST",
                            this.context.getResources().openRawResource(R.raw.burst_request)));
            toneMap.put(ToneCommands.TONE_BURST_FAILED,// 申请失败
                    WavParser.parseWav(R.raw.burst_failed, "TONE_BURST_FAILED",
                            this.context.getResources().openRawResource(R.raw.burst_failed)));
            toneMap.put(ToneCommands.TONE_BURST_RELEASE,// 进入空闲态
                    WavParser.parseWav(R.raw.burst_release, "TONE_BURST_RELEASE",
                            this.context.getResources().openRawResource(R.raw.burst_release)));
            toneMap.put(ToneCommands.TONE_THIS_START,// 占用态本机使用
                    WavParser.parseWav(R.raw.this_speak_tone, "TONE_THIS_START_PLAY",
                            this.context.getResources().openRawResource(R.raw.this_speak_tone)));
            toneMap.put(ToneCommands.TONE_OTHER_START,// 占用态成员使用
                    WavParser.parseWav(R.raw.other_speak_tone, "TONE_OTHER_START_PLAY",
                            this.context.getResources().openRawResource(R.raw.other_speak_tone)));
            toneMap.put(ToneCommands.TONE_SINGLE_START,// 占用态被叫呼叫使用
                    WavParser.parseWav(R.raw.single_speak_tone, "TONE_SINGLE_START_PLAY",
                            this.context.getResources().openRawResource(R.raw.single_speak_tone)));
            // Ids 20 and above have no ToneCommands constant, so callers must pass these same
            // literal values to reach them.
            toneMap.put(20,// 松开终止
                    WavParser.parseWav(R.raw.speak_end, "TONE_END_PLAY",
                            this.context.getResources().openRawResource(R.raw.speak_end)));
            toneMap.put(33,// 命令提示音
                    WavParser.parseWav(R.raw.cmd_ring, "TONE_CMD_RING",
                            this.context.getResources().openRawResource(R.raw.cmd_ring)));

            toneMap.put(49,// AI对讲-开始
                    WavParser.parseWav(R.raw.ai_start_tip, "TONE_AI_START",
                            this.context.getResources().openRawResource(R.raw.ai_start_tip)));

            toneMap.put(50,// AI对讲-错误
                    WavParser.parseWav(R.raw.ai_error_tip, "TONE_AI_ERROR",
                            this.context.getResources().openRawResource(R.raw.ai_error_tip)));

            toneMap.put(65,
                    WavParser.parseWav(R.raw.session_match, "TONE_SESSION_MATCH",
                            this.context.getResources().openRawResource(R.raw.session_match)));

            toneMap.put(145,
                    WavParser.parseWav(R.raw.failed, "TONE_FAILED",
                            this.context.getResources().openRawResource(R.raw.failed)));
        } catch (IOException e) {
            logger.error("readWav#ex: %s", e);
        }
    }

    @Override
    public RecordLifecycleCallback createStateForType(int toneId) {
        // SparseArray.get gives null for an unknown id, and the method returns that null instead
        // of throwing.
        AudioResource wave = toneMap.get(toneId);
        if (null != wave) {
            RecordLifecycleCallback callback =
                    new ToneRequest(audioSessionId, wave, getVolume()).build();
            // All five factory methods call onStop() on the newly built callback before returning
            // it.
            callback.onStop();
            return callback;
        }
        return null;
    }

    @Override
    public RecordLifecycleCallback createDelayedState(int toneId, long delayMs,
                                                      PlaybackListener listener) {
        AudioResource wave = toneMap.get(toneId);
        if (null != wave) {
            RecordLifecycleCallback callback = new ToneRequest(audioSessionId, wave, getVolume()).
                    setDelay(delayMs).setListener(listener).build();
            callback.onStop();
            return callback;
        }
        return null;
    }

    @Override
    public RecordLifecycleCallback createStateWithListener(int toneId, PlaybackListener listener) {
        AudioResource wave = toneMap.get(toneId);
        if (null != wave) {
            RecordLifecycleCallback callback =
                    new ToneRequest(audioSessionId, wave, getVolume()).
                            setListener(listener).build();
            callback.onStop();
            return callback;
        }
        return null;
    }

    @Override
    public RecordLifecycleCallback createStateWithOptions(int toneId, long delayMs,
                                                          boolean rearDelay,
                                                          PlaybackListener listener) {
        AudioResource wave = toneMap.get(toneId);
        if (null != wave) {
            // This is the fullest variant, setting delay, rear-delay flag and listener before
            // build().
            RecordLifecycleCallback callback =
                    new ToneRequest(audioSessionId, wave, getVolume()).
                            setDelay(delayMs).
                            setRearDelay(rearDelay).
                            setListener(listener).
                            build();
            callback.onStop();
            return callback;
        }
        return null;
    }

    @Override
    public RecordLifecycleCallback createTimedState(int toneId, long delayMs) {
        AudioResource wave = toneMap.get(toneId);
        if (null != wave) {
            RecordLifecycleCallback callback =
                    new ToneRequest(audioSessionId, wave, getVolume()).
                            setDelay(delayMs).
                            build();
            callback.onStop();
            return callback;
        }
        return null;
    }

    public final SettingsStore getConfig() {
        // Fetched on every call, so the current settings object is the one used.
        return AppContext.getInstance().getSettingsStore();
    }

    public final float getVolume() {
        // The stored value is capped at 100 and scaled to a fraction: 80 gives 0.8 and 150 gives
        // 1.0. The result is then limited by AudioTrack.getMaxVolume().
        float volume = Math.min(getConfig().getRetryCount(), 100) / 100.0f;
        return Math.min(AudioTrack.getMaxVolume(), volume);
    }

    /**
     * Holds one tone's playback settings. Setters return this for chaining, and build() passes the
     * whole request to a new AudioPlayer.
     */
    public class ToneRequest {
        public final int sessionId;
        public final AudioResource waveInfo;
        public long delayMs = 0L;
        public boolean rearDelay = false;
        public final float volume;
        public PlaybackListener listener = null;

        public ToneRequest(int audioSessionId, AudioResource waveInfo, float volume) {
            this.sessionId = audioSessionId;
            this.waveInfo = waveInfo;
            this.volume = volume;
        }

        public ToneRequest setDelay(long ms) {
            this.delayMs = ms;
            return this;
        }

        public ToneRequest setListener(PlaybackListener listener) {
            this.listener = listener;
            return this;
        }

        public ToneRequest setRearDelay(boolean rearDelay) {
            this.rearDelay = rearDelay;
            return this;
        }

        public RecordLifecycleCallback build() {
            return new AudioPlayer(this);
        }
    }
}
