/*
 * Abstract base that extends s2 and implements c1. It routes both c1 methods shown, N and p, to
 * the static helpers on c1.a, passing itself as the first argument. Subclasses must still supply
 * getDispatcher, and the one-argument constructor discards its marker.
 */
package quanemex.exception;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quanemex.gp.f;
import quanemex.gp.j;
import quanemex.qq.c1;
import quanemex.qq.m1;
import quanemex.qq.s2;
import quanemex.vo.i;
import quanemex.vp.w;

public abstract class DelayDispatcher extends s2 implements c1 {
    public DelayDispatcher(w marker) {
        // The marker is never read; this constructor only chains to the no-argument one.
        this();
    }

    public DelayDispatcher() {}

    /**
     * The ERROR deprecation level makes any Kotlin call site fail to compile, while Java callers
     * can still reach this method.
     */
    @Override
    @Nullable
    @kotlin.Deprecated(
        level = i.ERROR,
        message = "Deprecated without replacement as an internal method never intended for public use"
    )
    public Object N(long timeMillis, @NotNull f<? super Unit> continuation) {
        return c1.a.a(this, timeMillis, continuation);
    }

    @NotNull
    public abstract DelayDispatcher getDispatcher();

    @Override
    @NotNull
    public m1 p(long timeMillis, @NotNull Runnable runnable, @NotNull j context) {
        return c1.a.b(this, timeMillis, runnable, context);
    }
}
