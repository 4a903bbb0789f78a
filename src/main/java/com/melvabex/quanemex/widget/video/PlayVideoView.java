package com.melvabex.quanemex.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays back a just-recorded video with the platform player and reports the end of playback.
 */
public class PlayVideoView extends VideoView {

    public PlayVideoView(Context context) {
        super(context);
    }

    public PlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        super.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(null));
    }

    /**
     * Stops playback and frees the player; clearTargetState also forgets the video to resume.
     */
    public void release(boolean clearTargetState) {
        stopPlayback();
        if (clearTargetState) {
            setVideoURI(null);
        }
    }
}
