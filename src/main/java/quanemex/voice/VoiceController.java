package quanemex.voice;

import java.util.List;
import java.util.Set;

/**
 * Tracks voice sessions by id, the current session and mode, and channels per session.
 */
public interface VoiceController {

    String getPlayingSessionKey();

    PendingVoice getLastVoice();

    void addSession(String id);

    void removeSession(String id);

    boolean hasSession(String id);

    boolean isSessionActive(String id);

    void playPass();

    void setMode(int mode);

    void setSession(PendingVoice session);

    void setSessions(List<PendingVoice> sessions);

    void setSessionChannels(String sessionId, Set<Integer> channels);

    void reset();
}
