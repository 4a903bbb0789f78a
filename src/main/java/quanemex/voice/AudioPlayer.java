/*
 * Plays one in-memory PCM clip through a static AudioTrack, padded with silence before or after
 * it, and reports completion to a PlaybackListener. onStop builds and starts the track, onStart
 * tears it down, and onPlayCompleted tears down and then reports. Completion comes from a
 * notification marker at the last written frame. A delayed handler message at twice the expected
 * play time acts as a fallback, and whichever arrives first tears both down.
 */
package quanemex.voice;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Message;

import java.util.Arrays;

import quanemex.util2.Logger2;

public class AudioPlayer implements RecordLifecycleCallback {

    private final Logger2 logger = Logger2.getInstance();
    private AudioTrack audioTrack;
    private final PlaybackListener listener;
    private Handler stopHandler;
    private final int sessionId;
    private final AudioResource clip;
    private final long bufferMs;
    private final boolean padEnd;
    private final float volume;
    private static final int STOP_PLAYER_EVENT = 0x5576;

    /**
     * Fallback timer that handles only STOP_PLAYER_EVENT, treating it as a finished playback.
     */
    private class StopHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case STOP_PLAYER_EVENT: {
                    logger.debug("processEvent#STOP_PLAYER_EVENT");
                    onPlayCompleted();
                }
                break;
            }
        }
    }

    /**
     * Copies the request's fields: delayMs becomes the silence length, and rearDelay chooses
     * whether the silence goes after the clip.
     */
    public AudioPlayer(TonePlayer.ToneRequest request) {
        this.sessionId = request.sessionId;
        this.clip = request.waveInfo;
        this.bufferMs = request.delayMs;
        this.padEnd = request.rearDelay;
        this.volume = request.volume;
        this.listener = request.listener;
    }

    /**
     * Tears down before notifying; onResult receives 0 on every path, including the setup-failure
     * branches.
     */
    private void onPlayCompleted() {
        logger.info("onPlayCompleted#...");
        this.onStart();
        if (listener != null) {
            listener.onResult(0);
        }
    }

    /**
     * Teardown that is safe to repeat: it cancels every pending timer message, then releases the
     * track. A failure while releasing is logged and the reference is still dropped.
     */
    @Override
    public void onStart() {
        if (stopHandler != null) {
            stopHandler.removeCallbacksAndMessages(null);
            stopHandler = null;
        }
        try {
            if (audioTrack != null) {
                audioTrack.release();
                audioTrack = null;
            }
        } catch (Exception ex) {
            logger.error("stop# ex: %s", ex);
            audioTrack = null;
        }
    }

    @Override
    public void onStop() {
        // Drops any previous track first, so a player holds at most one track.
        this.onStart();
        int channelConfig = (clip.getHeader().getChannels() == 1) ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int audioFormat = (clip.getHeader().getBitsPerSample() == 16) ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT;
        // Rates outside 8000..48000 fall back to 48000
        int sampleRate = 48000;
        if (clip.getHeader().getSampleRate() <= 48000 && clip.getHeader().getSampleRate() >= 8000) {
            sampleRate = clip.getHeader().getSampleRate();
        }
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        // Bytes per frame: 2 for 16-bit, times 2 for stereo, so 16-bit stereo gives 4.
        int bytesPerSample = (audioFormat == AudioFormat.ENCODING_PCM_16BIT ? 2 : 1) * (channelConfig == AudioFormat.CHANNEL_OUT_STEREO ? 2 : 1);
        // Example: 16000 Hz mono 16-bit gives 16000 * 2 / 1000 = 32 bytes per ms, so a bufferMs of
        // 100 adds 3200 bytes of silence.
        long bytesPerMs = (long) sampleRate * bytesPerSample / 1000L;
        int silenceSize = (int) (bufferMs * bytesPerMs);
        int frameSize = clip.getHeader().getDataSize();
        int totalSize = silenceSize + frameSize;
        // A static track must hold the whole clip, so the buffer is at least clip plus silence.
        int finalBufferSize = Math.max(minBufferSize, totalSize);
        // Expected length including the padding; the fallback fires at twice this.
        long playTime = clip.getHeader().getDurationMs() + bufferMs;
        try {
            AudioFormat format = new AudioFormat.Builder()
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelConfig)
                    .setEncoding(audioFormat)
                    .build();
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // In MODE_STATIC the whole buffer is written once, below, before play().
            audioTrack = new AudioTrack(attributes, format, finalBufferSize, AudioTrack.MODE_STATIC, sessionId);
            audioTrack.setVolume(volume);
            byte[] audioDataToPlay = new byte[totalSize];
            if (padEnd) {
                // write silence after audio
                System.arraycopy(clip.getData(), 0, audioDataToPlay, 0, frameSize);
                if (silenceSize > 0) {
                    Arrays.fill(audioDataToPlay, frameSize, totalSize, (byte) 0);
                }
            } else {
                // write silence before audio
                if (silenceSize > 0) {
                    Arrays.fill(audioDataToPlay, 0, silenceSize, (byte) 0);
                }
                System.arraycopy(clip.getData(), 0, audioDataToPlay, silenceSize, frameSize);
            }
            int written = audioTrack.write(audioDataToPlay, 0, audioDataToPlay.length);
            // The marker sits at the last written frame and signals completion.
            int markerReached = written / bytesPerSample;
            // Example: 35200 written bytes at 2 bytes per frame puts the marker at frame 17600.
            audioTrack.setNotificationMarkerPosition(markerReached);
            audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
                @Override
                public void onMarkerReached(AudioTrack track) {
                    onPlayCompleted();
                }

                @Override
                public void onPeriodicNotification(AudioTrack track) {
                }
            });
            // Construction can yield an uninitialized track without throwing; that case is
            // reported as finished without playing.
            if (null != audioTrack && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                audioTrack.play();
                logger.info("play# %s, time: %s", clip.getName(), playTime);
                stopHandler = new StopHandler();
                // The no-argument Handler binds to the calling thread's Looper, so onStop needs a
                // thread that has one.
                stopHandler.sendEmptyMessageDelayed(STOP_PLAYER_EVENT, playTime * 2);
            } else {
                logger.error("onError#audioTrack state error!");
                onPlayCompleted();
            }
        } catch (Exception ex) {
            // Any exception during setup also ends in onPlayCompleted.
            logger.error("play#ex: %s, ", ex);
            this.onPlayCompleted();
        }
    }
}
