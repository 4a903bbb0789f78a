package com.king.camera.scan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import java.util.function.Function;

/**
 * Stand-in for the camera scan library's scanner contract (its served build is reachable only
 * together with a logging library that no registry serves, and names these members otherwise).
 * A scanner shows the camera preview, hands each frame to an analyzer and reports the first frame
 * that the analyzer reads something from.
 */
public abstract class c<T> {

    /**
     * Receives a frame's analysis once something was read from it, on the main thread.
     */
    public interface a<T> {
        void onScanResultCallback(@NonNull quanemex.wj.AnalyzeResult<T> result);
    }

    /**
     * Sets the analyzer that reads a frame; a null or empty result means nothing was read.
     */
    public abstract c<T> p(@Nullable Function<ImageProxy, T> analyzer);

    /**
     * Whether a beep sounds when something is read.
     */
    public abstract c<T> x(boolean playBeep);

    /**
     * Whether the device vibrates when something is read.
     */
    public abstract c<T> y(boolean vibrate);

    /**
     * Whether frames are analysed at all.
     */
    public abstract c<T> o(boolean analyzeImage);

    public abstract c<T> w(@Nullable a<T> callback);

    /**
     * Whether the torch is on.
     */
    public abstract boolean h();

    public abstract void b(boolean torch);

    /**
     * Opens the back camera and starts the preview and the analysis.
     */
    public abstract void g();

    public abstract void release();
}
