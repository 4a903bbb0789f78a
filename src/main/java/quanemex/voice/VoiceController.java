package quanemex.voice;

import java.util.List;
import java.util.Set;

/**
 * Tracks voice sessions by id, the current session and mode, and channels per session.
 */
public interface VoiceController {

    String getPlayingSessionKey();

    PendingVoice getLastVoice();

    void removeVoice(String voiceKey);

    void removeSessionVoices(String sessionKey);

    boolean hasVoice(String voiceKey);

    boolean hasPassedVoice(String voiceKey);

    void playPass();

    void setMode(int mode);

    void addVoice(PendingVoice voice);

    void setSessions(List<PendingVoice> sessions);

    void setSessionChannels(String sessionId, Set<Integer> channels);

    void reset();
}
