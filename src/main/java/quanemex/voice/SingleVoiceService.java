/*
 * One-to-one variant of VoiceMsgPlayer: uses stream type 18, reports the session as muted and
 * keeps playing.
 */
package quanemex.voice;

import com.melvabex.sdk.manager.VIMService;

public class SingleVoiceService extends VoiceMsgPlayer implements ExtendedVoiceController {

    public SingleVoiceService(VIMService service) {
        super(service);
    }

    @Override
    public int getAudioStreamType() {
        return 18;
    }

    @Override
    public boolean isSessionMuted() {
        return true;
    }

    @Override
    public boolean isKeepPlaying() {
        return true;
    }
}
