package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls;

import quanemex.listener.OnCompletionListener;
import quanemex.listener.OnPreparedListener;
import quanemex.listener.OnSeekCompletionListener;

/**
 * Stand-in for ExoMedia's VideoView (ExoMedia is not served by Maven Central), played by the
 * platform's VideoView: a preview image until the media is set, repeat mode 1 loops the video,
 * and the prepared, completion and seek callbacks are forwarded.
 */
public class VideoView extends FrameLayout {

    private final android.widget.VideoView player;
    private final ImageView previewImage;
    private final DefaultVideoControls videoControls = new DefaultVideoControls();
    private int repeatMode;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompletionListener onSeekCompletionListener;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        previewImage = new ImageView(context);
        previewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(previewImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player.setOnCompletionListener(mp -> {
            if (repeatMode == 1) {
                player.start();
            }
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        });
    }

    public DefaultVideoControls getVideoControls() {
        return videoControls;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        player.setOnPreparedListener(mp -> {
            mp.setOnSeekCompleteListener(seeked -> {
                if (onSeekCompletionListener != null) {
                    onSeekCompletionListener.onSeekComplete();
                }
            });
            if (listener != null) {
                listener.onPrepared();
            }
        });
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnSeekCompletionListener(OnSeekCompletionListener listener) {
        onSeekCompletionListener = listener;
    }

    public void setPreviewImage(Uri uri) {
        previewImage.setImageURI(uri);
    }

    public void setPreviewImage(Bitmap bitmap) {
        previewImage.setImageBitmap(bitmap);
    }

    public void setMedia(Uri uri) {
        previewImage.setVisibility(GONE);
        player.setVideoURI(uri);
    }

    public void start() {
        player.start();
    }

    public void release() {
        player.stopPlayback();
    }
}
