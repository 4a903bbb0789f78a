/*
 * Plays one tone resource through an Android MediaPlayer built in the constructor from the
 * request's wave resource id and volume, and reports a result code to the request's listener.
 * onStop starts playback, and onStart stops, resets and frees the player. The completion callback
 * frees the player and reports 0, and the error callback frees it and reports -100. The released
 * flag makes each release happen at most once and keeps later calls from touching a freed player.
 */
package quanemex.voice;

import android.content.Context;
import android.media.MediaPlayer;

import quanemex.util2.Logger2;

public class AudioPlayer2 implements RecordLifecycleCallback, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public final MediaPlayer mediaPlayer;
    public final String sourceName;
    public final PlaybackListener listener;
    public final Logger2 logger = Logger2.getInstance();
    /**
     * Set once the player is released. Every method that touches mediaPlayer checks it first,
     * because a released MediaPlayer can't be used again.
     */
    private boolean released;

    public AudioPlayer2(Context context, TonePlayer.ToneRequest builder) {
        final long startTs = System.currentTimeMillis();
        sourceName = builder.waveInfo.getName();
        listener = builder.listener;
        final int resId = builder.waveInfo.getResId();
        final float vol = builder.volume;
        // MediaPlayer.create returns a player that is already prepared, or null when the resource
        // can't be loaded. With null, no listeners are set and onStop reports -100.
        mediaPlayer = MediaPlayer.create(context, resId);
        if (null != mediaPlayer) {
            mediaPlayer.setVolume(vol, vol);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnCompletionListener(this);
        }
        logger.info("createMediaPlayer# cost time: %s", System.currentTimeMillis() - startTs);
    }

    @Override
    public void onStart() {
        logger.info("stop# %s", sourceName);
        if (null != mediaPlayer && !released) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        logger.info("play# %s", sourceName);
        if (null != mediaPlayer && !released) {
            mediaPlayer.start();
        } else {
            notifyListener(-100);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        logger.debug("onCompletion#");
        if (null != mediaPlayer && !released) {
            mediaPlayer.reset();
        }
        releasePlayer();
        notifyListener(0);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        logger.warn("onError# what: %s, extra: %s", what, extra);
        releasePlayer();
        notifyListener(-100);
        // Returning true marks the error as handled, so MediaPlayer doesn't go on to call
        // onCompletion, and the listener hears only -100.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        logger.debug("onPrepared#");
    }

    private void releasePlayer() {
        if (null != mediaPlayer && !released) {
            released = true;
            mediaPlayer.release();
        }
    }

    public final void notifyListener(int code) {
        logger.debug("onListener# code: %s", code);
        if (null != listener) {
            listener.onResult(code);
        }
    }
}
