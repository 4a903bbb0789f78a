/*
 * Plays an animated GIF inside an ImageView. A GifDecoder decodes the bytes, and a background
 * thread steps through the frames. Each frame can be passed through an optional FrameProcessor,
 * then is posted to the main-thread handler for display, with a 150 ms sleep between frames.
 * Playback depends on the playing flag and on playThread identity, so pause() or a replacement
 * thread makes an old loop exit at its next check. A thread that starts after release() only posts
 * a runnable that recycles the last frame and clears state on the main thread.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.brivazo.tt.app.IMApplication;

public class GifView extends ImageView implements Runnable {
    private static final String TAG = "GifDecoderView";

    /**
     * Optional per-frame transform; while null, frames are shown exactly as decoded.
     */
    private FrameProcessor frameListener = null;
    private GifDecoder decoder;
    private final Handler handler = new Handler(
            Looper.getMainLooper());
    private Bitmap currentFrame;
    private boolean released;
    private boolean playing;
    /**
     * Volatile because pause() writes it on the UI thread while the worker reads it in
     * keepPlaying().
     */
    private volatile Thread playThread;

    /**
     * Runs on the main thread, since views may only be touched there; it skips a frame that is
     * null or already recycled.
     */
    private final Runnable updateRunnable = new Runnable() {

        @Override
        public void run() {
        	if (currentFrame!=null && !currentFrame.isRecycled()) {
                setImageBitmap(currentFrame);
            }
        }
    };

    /**
     * Clears the image before recycling so the view never draws a recycled bitmap. It then resets
     * every field, including released, so the view can be reused with new bytes.
     */
    private final Runnable recycleRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentFrame != null && !currentFrame.isRecycled()) {
                setImageBitmap(null);
                currentFrame.recycle();
            }
            currentFrame = null;
            decoder = null;
            playThread = null;
            released = false;
        }
    };

    public GifView(final Context context) {
        super(context);
    }

    public GifView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any previous decoder. A thread is started only if start() was already called and no
     * thread is running; otherwise a later start() launches it.
     */
    public void setBytes(
            final byte[] bytes) {
        decoder = new GifDecoder();
        try {
            decoder.read(bytes);
        } catch (OutOfMemoryError e) {
        	// Leaving decoder null after running out of memory keeps shouldStart() false, so no
        	// thread plays a half-read GIF.
        	decoder = null;
        	Log.e(TAG, e.getMessage(), e);
            return;
        }
        if (shouldStart()) {
            playThread = new Thread(GifView.this);
            playThread.start();
        }
    }

    /**
     * If no bytes are loaded yet, this only records the wish to play, and setBytes() starts the
     * thread later.
     */
    public void start() {
        playing = true;

        if (shouldStart()) {
            playThread = new Thread(this);
            playThread.start();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Nulling playThread makes keepPlaying() false for the old thread, and interrupt() cuts short
     * its current sleep.
     */
    public void pause() {
        playing = false;

        if (playThread != null) {
            playThread.interrupt();
            playThread = null;
        }
    }

    /**
     * released is set before pause(), so the next run() takes the recycle branch instead of
     * playing.
     */
    public void release() {
        playing = false;
        released = true;

        pause();
    }

    private boolean shouldStart() {
        return playing && decoder != null && playThread == null;
    }

    private boolean keepPlaying() {
        // The identity check stops stale threads when a newer thread has replaced them or pause()
        // has cleared the field.
        return playing && playThread == Thread.currentThread();
    }

    public int getGifWidth() {
        // Throws NullPointerException until setBytes() has loaded a decoder.
        return decoder.getWidth();
    }

    public int getGifHeight() {
        return decoder.getHeight();
    }

    @Override
    public void run() {
        if (!released) {
            // n stays 0 when there is no decoder, so the for loop never runs and the do-while ends
            // after one pass.
            int n = 0;

            if (decoder != null) {
                n = decoder.getFrameCount();
            }

            do {
                for (int i = 0; i < n; i++) {
                    if (keepPlaying()) {
                        try {
                        	currentFrame = decoder.getNextFrame();
                        	if (null != frameListener) {
                        		currentFrame = frameListener.process(currentFrame);
                        	}
                            // Checked again after decoding, which may be slow, so a view paused
                            // meanwhile is not updated.
                            if(!keepPlaying()){
                                break;
                            }
                            handler.post(updateRunnable);
                        } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
                        	// A bad frame is only logged; the loop still advances to the next
                        	// frame.
                        	Log.w(TAG, e);
                        }
                    }else{
                        break;
                    }
                    
                    if (!keepPlaying()) {
                        break;
                    }
                    decoder.advance();

                    try {
                        // The delay is a fixed 150 ms per frame. An interrupt from pause() lands
                        // here and is swallowed, and the next keepPlaying() check ends the loop.
                        Thread.sleep(150);
                    } catch (Exception ignored) {
                    }
                }
                // Checked after each full pass over the frames; when the flag is false, the view
                // is released and playback stops.
                if(!IMApplication.featureEnabled){
                    release();
                    break;
                }
            } while (keepPlaying() && n > 0);
        } else {
            handler.post(recycleRunnable);
        }
    }

	public FrameProcessor getOnFrameAvailable() {
		return frameListener;
	}

	public void setOnFrameAvailable(FrameProcessor frameListener) {
		this.frameListener = frameListener;
	}

	/**
	 * 对每一帧进行处理，返回处理后的图片
	 */
    public static interface FrameProcessor{
    	/**
    	 * The returned bitmap is displayed in place of the decoded frame.
    	 */
    	public Bitmap process(Bitmap frame);
    }

}
