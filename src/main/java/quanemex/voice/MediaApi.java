/*
 * Declares the voice media operations that the app's other parts call, on top of the SDK's IMedia
 * and the ToneCommands focus calls. These cover the voice queue and playback control, listen and
 * burst status, recording, and system audio focus requests.
 */
package quanemex.voice;

import android.media.AudioManager;

import com.melvabex.sdk.api.media.IMedia;
import com.melvabex.sdk.api.media.MediaFile;
import com.melvabex.sdk.api.session.SessionUser;

import java.util.Set;

import quanemex.message4.Message2;

public interface MediaApi extends IMedia, ToneCommands {
    boolean FLAG_DEFAULT = false;

    int STATE_FIRST = 1;
    int STATE_SECOND = 2;
    int STATE_THIRD = 1;

    VoiceStateFactory getRecordCache();

    /**
     * VoiceMediaManager joins the three parts with underscores, so session "s", user 7 and id 42
     * give "s_7_42". updateProgress compares incoming keys against a key built this way.
     */
    String buildMediaKey(String sessionUserKey, int userId, long id);

    void setIdle();

    void updateProgress(final String key, final int process, final int amplitude, final int playMode);

    void playTone(final int toneId);

    void setVoice(PendingVoice pendingVoice);

    void setReadIds(String sessionKey, Set<Integer> readIds);

    void addListener(CompletionCallback listener);

    void removeVoice(String key);

    boolean hasPassedVoice(String key);

    String getCurrentSessionKey();

    void writeVoiceData(String key, int time, byte[] data, boolean eos);

    boolean hasVoice(String key);

    void updateBurstProcess(int burstDuration, Message2 msg);

    void releaseSystemAudioFocus(AudioManager.OnAudioFocusChangeListener listener);

    /**
     * VoiceMediaManager picks the focus type for playback from a settings value, but always asks
     * for transient focus when recording.
     */
    void requestSystemAudioFocusByPlayer(AudioManager.OnAudioFocusChangeListener listener);

    void requestSystemAudioFocusByRecord(AudioManager.OnAudioFocusChangeListener listener);

    void addCallback(AudioDataListener callback);

    void startListen(SessionUser participant, MediaFile mediaFile);

    void removeSessionVoices(String sessionKey);

    void startBurst(SessionUser sessionUser);

    AudioParams createRecord(final BtRecordConfig param);

    void stopRecord();

    void release();
}
