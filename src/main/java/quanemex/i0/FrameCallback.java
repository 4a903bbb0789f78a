/*
 * Extends q.b with a per-frame-number hook and a frame drop decision.
 */
package quanemex.i0;

import org.jetbrains.annotations.NotNull;

import quanemex.camera.e2;

public interface FrameCallback extends q.b {
    void onFrameNumber(long frameNumber);

    boolean shouldDrop(long frameNumber, @NotNull e2 frameInfo);
}
