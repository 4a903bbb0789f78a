/*
 * Starts or resumes work on a completion object and routes any failure back into that same
 * completion. Each public method does its step in a try block. On a throwable it calls
 * resumeWithError, which resumes completion with the wrapped failure and then rethrows, so the
 * caller still sees the exception.
 */
package quanemex.coroutine;

import kotlin.Unit;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

import quanemex.gp.f;
import quanemex.ip.c;
import quanemex.up.a;
import quanemex.up.l;
import quanemex.up.p;
import quanemex.vo.l0;
import quanemex.vo.m0;
import quanemex.yq.m;

public final class CoroutineStartKt {
    /**
     * Always ends by throwing. It throws either the original throwable after completion is
     * resumed, or whatever resumeWith itself threw, which the catch passes on through sneakyThrow.
     */
    public static final void resumeWithError(f<?> completion, Throwable throwable) {
        try {
            l0.a companion = l0.b;
            completion.resumeWith(l0.b(m0.a(throwable)));
            throw throwable;
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A failing block still propagates its exception here, because resumeWithError always throws
     * after resuming completion.
     */
    public static final void invokeOrResumeWithError(f<?> completion, a<Unit> block) {
        try {
            block.invoke();
            return;
        }
        catch (Throwable e) {
            resumeWithError(completion, e);
            return;
        }
    }

    public static final void resumeWithUnit(@NotNull f<? super Unit> continuation, @NotNull f<?> completion) {
        try {
            f intercepted = c.e(continuation);
            l0.a companion = l0.b;
            m.d(intercepted, l0.b(Unit.INSTANCE));
            return;
        }
        catch (Throwable e) {
            CoroutineStartKt.resumeWithError(completion, e);
            return;
        }
    }

    /**
     * Builds an object from block and completion with c.b, passes it through c.e, then gives it to
     * m.d with a Unit result. resumeWithUnit and startCoroutineWithReceiver repeat these steps
     * from their own starting object.
     */
    @InternalCoroutinesApi
    public static final <T> void startCoroutine(@NotNull l<? super f<? super T>, ? extends Object> block, @NotNull f<? super T> completion) {
        try {
            f intercepted = c.e(c.b(block, completion));
            l0.a companion = l0.b;
            m.d(intercepted, l0.b(Unit.INSTANCE));
            return;
        }
        catch (Throwable e) {
            CoroutineStartKt.resumeWithError(completion, e);
            return;
        }
    }

    public static final <R, T> void startCoroutineWithReceiver(@NotNull p<? super R, ? super f<? super T>, ? extends Object> block, R receiver, @NotNull f<? super T> completion) {
        try {
            f intercepted = c.e(c.c(block, receiver, completion));
            l0.a companion = l0.b;
            m.d(intercepted, l0.b(Unit.INSTANCE));
            return;
        }
        catch (Throwable e) {
            CoroutineStartKt.resumeWithError(completion, e);
            return;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
