/*
 * Group variant of VoiceMsgPlayer: it never mutes the session, does not keep playing and uses
 * stream type 19. It picks start and end tone ids from the session key and settings, and appends
 * streamed remote voice chunks to the matching pending voice.
 */
package quanemex.voice;

import android.text.TextUtils;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.manager.VIMService;

import quanemex.util2.Logger2;

public class GroupVoiceService extends VoiceMsgPlayer implements RemoteVoiceListener {
    public final Logger2 logger = Logger2.getInstance();

    public GroupVoiceService(VIMService service) {
        super(service);
    }

    @Override
    public boolean isSessionMuted() {
        return false;
    }

    @Override
    public int getAudioStreamType() {
        return 19;
    }

    @Override
    public int getEndToneId(String sessionKey, int userId) {
        // -1 means no tone. 20 is returned only when sound is on, the session type is 2 and the
        // group's burst type is not 0.
        int toneId = -1;
        if (!TextUtils.isEmpty(sessionKey) && getSettingsStore().isSoundEnabled()
                && SessionKeyBuilder.getSessionType(sessionKey) == 2) {
            Group group = getGroupDao().getGroup(SessionKeyBuilder.getSessionId(sessionKey));
            if (group != null && group.getBurstType() != 0) {
                toneId = 20;
            }
        }
        return toneId;
    }

    @Override
    public boolean isKeepPlaying() {
        return false;
    }

    @Override
    public int getStartToneId(String sessionKey, int userId) {
        int toneId;
        // With sound on: 19 for session type 1, otherwise 17 when the key equals the default burst
        // session, otherwise 18. With sound off: -1.
        if (getSettingsStore().isSoundEnabled()) {
            String burstSession = getSessionApi().getDefaultBurstSession();
            if (!TextUtils.isEmpty(sessionKey) && SessionKeyBuilder.getSessionType(sessionKey) == 1) {
                toneId = 19;
            } else if (!TextUtils.isEmpty(burstSession) && burstSession.equals(sessionKey)) {
                toneId = 17;
            } else {
                toneId = 18;
            }
        } else {
            toneId = -1;
        }
        return toneId;
    }

    @Override
    public void onRemoteVoice(String voiceKey, int duration, byte[] voiceData, boolean isFinal) {
        // Each chunk goes to the voice's recorder with the final flag, and the file's duration is
        // updated. An unknown key is only logged.
        PendingVoice pendingVoice = getVoice(voiceKey);
        if (pendingVoice != null) {
            VoiceRecorder recorder = pendingVoice.getVoiceData();
            recorder.writeAudio(voiceData, isFinal);
            pendingVoice.getMediaFile().setTime(duration);
        } else {
            logger.error("addVoiceData#Can't find %s voice!", voiceKey);
        }
    }
}
