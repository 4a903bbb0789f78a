/*
 * Listens on c3.a callbacks and reports each new highest frame number to the onNextFrameNumber
 * function as an f2. All callbacks except r pass straight to the matching b3 static method. r
 * filters out requests whose g().d() is non-null, then keeps a high-water mark under the object's
 * lock so that numbers arriving late or twice are not reported again.
 */
package quanemex.i0;

import androidx.annotation.GuardedBy;
import androidx.annotation.RestrictTo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import quanemex.camera.b3;
import quanemex.camera.c3;
import quanemex.camera.d2;
import quanemex.camera.d3;
import quanemex.camera.e2;
import quanemex.camera.f2;
import quanemex.camera.f3;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FrameNumberListener implements c3.a {
    @NotNull
    public final quanemex.up.l<f2, Unit> onNextFrameNumber;

    /**
     * Starts at Long.MIN_VALUE so that the first accepted frame number, being greater, is always
     * reported.
     */
    @GuardedBy("this")
    public long lastFrameNumber;

    public FrameNumberListener(@NotNull quanemex.up.l<? super f2, Unit> onNextFrameNumber) {
        Intrinsics.checkNotNullParameter(onNextFrameNumber, "onNextFrameNumber");
        // The cast narrows the wildcard function type so invoke can be called with an f2.
        this.onNextFrameNumber = (quanemex.up.l<f2, Unit>) onNextFrameNumber;
        this.lastFrameNumber = Long.MIN_VALUE;
    }

    // The callbacks below only forward to the interface's default implementations.
    @Override
    public void C(f3 requestMetadata, int value) {
        b3.d(this, requestMetadata, value);
    }

    @Override
    public void F(c3 source) {
        b3.a(this, source);
    }

    @Override
    public void I(f3 requestMetadata, long frameNumber, int value, int extra) {
        b3.c(this, requestMetadata, frameNumber, value, extra);
    }

    @Override
    public void J(f3 requestMetadata, long frameNumber, int value) {
        b3.b(this, requestMetadata, frameNumber, value);
    }

    @Override
    public void M(f3 requestMetadata, long frameNumber, long timestamp) {
        b3.h(this, requestMetadata, frameNumber, timestamp);
    }

    @Override
    public void a(f3 requestMetadata, long frameNumber, d3 info) {
        b3.f(this, requestMetadata, frameNumber, info);
    }

    @Override
    public void c(f3 requestMetadata, long frameNumber) {
        b3.j(this, requestMetadata, frameNumber);
    }

    @Override
    public void f(f3 requestMetadata, long frameNumber, d2 info) {
        b3.n(this, requestMetadata, frameNumber, info);
    }

    @Override
    public void j(f3 requestMetadata, long frameNumber, d2 info) {
        b3.e(this, requestMetadata, frameNumber, info);
    }

    @Override
    public void n(f3 requestMetadata) {
        b3.l(this, requestMetadata);
    }

    @Override
    public void p(f3 requestMetadata) {
        b3.k(this, requestMetadata);
    }

    @Override
    public void r(@NotNull f3 requestMetadata, long frameNumber, long timestamp) {
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
        // Such requests are skipped entirely and do not advance lastFrameNumber.
        if (requestMetadata.g().d() != null)
            return;
        // The lock makes the compare and update atomic across threads. The callback also runs
        // inside it, so a slow callback keeps other calls to r waiting.
        synchronized (this) {
            // Only a larger number passes. After 5, a late 3 or a repeated 5 is dropped, while 7
            // is passed on as f2.a(7) and becomes the new mark.
            if (frameNumber > this.lastFrameNumber) {
                this.lastFrameNumber = frameNumber;
                onNextFrameNumber.invoke(f2.a(frameNumber));
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void x(f3 requestMetadata, long frameNumber, e2 info) {
        b3.g(this, requestMetadata, frameNumber, info);
    }

    @Override
    public void y(f3 requestMetadata) {
        b3.i(this, requestMetadata);
    }
}
