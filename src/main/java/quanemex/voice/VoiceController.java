package quanemex.voice;

import java.util.List;
import java.util.Set;

/**
 * Queues voices by voice key and drops them by voice key, session key or session users; reports
 * the last voice and the playing session, and sets the playing voice's mode.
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

    void setVoices(List<PendingVoice> voices);

    void removeUserVoices(String sessionKey, Set<Integer> userIds);

    void reset();
}
