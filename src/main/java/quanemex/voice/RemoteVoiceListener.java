/*
 * Voice controller that also receives remote voice bytes for a session, with an end flag.
 */
package quanemex.voice;

public interface RemoteVoiceListener extends VoiceController {

    void onRemoteVoice(String session, int len, byte[] src, boolean isLast);
}
