package quanemex.bt.headset;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.melvabex.sdk.manager.VIMService;

import quanemex.service2.ServiceFacade;

/**
 * The Bluetooth heartbeat that a connected classic device asks for (BtDevice.isNeedHeartbeat: one
 * whose voice goes over the headset's own audio link rather than its SPP codec). While it is
 * needed a silent track loops to the device so that its audio link stays up; the login's heartbeat
 * is not touched.
 */
public class HeartbeatManager extends ServiceFacade {

    public AudioTrack btHeartbeat;

    public HeartbeatManager(VIMService service) {
        super(service);
    }

    /**
     * Starts the silent loop at the first true and stops it at false; repeated values change nothing.
     */
    public void setBtHeartbeatNeeded(boolean needed) {
        if (needed && btHeartbeat == null) {
            // One second of 8 kHz 16-bit mono silence, looped until it is no longer needed.
            btHeartbeat = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, 16000, AudioTrack.MODE_STATIC);
            btHeartbeat.write(new byte[16000], 0, 16000);
            btHeartbeat.setLoopPoints(0, 8000, -1);
            btHeartbeat.play();
        } else if (!needed && btHeartbeat != null) {
            btHeartbeat.stop();
            btHeartbeat.release();
            btHeartbeat = null;
        }
    }
}
