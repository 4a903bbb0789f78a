/*
 * Runs a two-argument block on the calling thread and turns its outcome into a result. Each method
 * calls the block directly when it is a quanemex.jp.a, and through c.j otherwise. When the block
 * yields the d.l() sentinel, each method stops at once, either returning it or resuming nothing.
 * The three u0 methods catch the block's throwable as a c0 record and feed the result to
 * coroutine.b1, then map the state. p2.b becomes d.l(), a c0 state becomes a thrown exception, and
 * anything else is unwrapped with p2.h.
 */
package quanemex.coroutine;

import kotlin.jvm.internal.TypeIntrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quanemex.gp.f;
import quanemex.gp.j;
import quanemex.ip.c;
import quanemex.ip.d;
import quanemex.jp.g;
import quanemex.qq.c0;
import quanemex.qq.p2;
import quanemex.qq.q3;
import quanemex.up.l;
import quanemex.up.p;
import quanemex.vo.l0;
import quanemex.vo.m0;
import quanemex.yq.h1;
import quanemex.yq.u0;

public final class CoroutineUndispatchedKt {
    public static final <R, T> void startUndispatched(@NotNull p<? super R, ? super f<? super T>, ? extends Object> block, R receiver, @NotNull f<? super T> completion) {
        Object t;
        f delegate = g.a(completion);
        try {
            j context = delegate.getContext();
            // h1.i installs state on the context and returns the previous state. The finally
            // restores it with h1.f even when the block throws, and it runs before the catch below
            // resumes delegate.
            Object oldState = h1.i(context, null);
            try {
                g.b(delegate);
                t = block instanceof quanemex.jp.a ? ((p) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, delegate) : c.j(block, receiver, delegate);
            }
            finally {
                h1.f(context, oldState);
            }
        }
        catch (Throwable throwable) {
            l0.a companion = l0.b;
            delegate.resumeWith(l0.b(m0.a(throwable)));
            return;
        }
        // A throwing block resumes delegate with the wrapped failure and a normal result resumes
        // it with the value. The d.l() sentinel leaves delegate unresumed here.
        if (t != d.l()) {
            l0.a companion = l0.b;
            delegate.resumeWith(l0.b(t));
            return;
        }
    }

    @Nullable
    public static final <T, R> Object runUndispatchedResult(@NotNull u0<? super T> coroutine, R receiver, @NotNull p<? super R, ? super f<? super T>, ? extends Object> block) {
        try {
            Object t;
            try {
                t = block instanceof quanemex.jp.a ? ((p) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, coroutine) : c.j(block, receiver, coroutine);
            }
            catch (Throwable e) {
                t = new c0(e, false, 2, null);
            }
            if (t == d.l()) {
                return d.l();
            }
            Object state = coroutine.b1(t);
            if (state == p2.b) {
                return d.l();
            }
            if (state instanceof c0) {
                throw ((c0) state).a;
            }
            return p2.h(state);
        }
        catch (Throwable throwable) {
            // sneakyThrow lets the throwable taken from a c0 state leave a method that declares no
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Nullable
    public static final <T, R> Object runUndispatchedCancellable(@NotNull u0<? super T> coroutine, R receiver, @NotNull p<? super R, ? super f<? super T>, ? extends Object> block) {
        try {
            Object result;
            try {
                result = block instanceof quanemex.jp.a ? ((p) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, coroutine) : c.j(block, receiver, coroutine);
            }
            catch (Throwable e) {
                result = new c0(e, false, 2, null);
            }
            if (result == d.l()) {
                return d.l();
            }
            Object state = coroutine.b1(result);
            if (state == p2.b) {
                return d.l();
            }
            if (state instanceof c0) {
                Throwable cause = ((c0) state).a;
                // A cause that is a q3 whose a field is this same coroutine is not thrown; the
                // block's own outcome is used instead. Example: the block returns "x" and b1
                // yields such a c0, so "x" is returned; had the block thrown E, E would be thrown.
                if (!(cause instanceof q3) || ((q3) cause).a != coroutine) {
                    throw cause;
                }
                if (result instanceof c0) {
                    throw ((c0) result).a;
                }
                return result;
            }
            return p2.h(state);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Generalizes runUndispatchedCancellable with a caller-supplied predicate on the state's
     * throwable. True throws that throwable, while false falls back to the block's own outcome.
     * runUndispatchedCancellable behaves as if the predicate were false only for a q3 pointing at
     * this coroutine. Declaring throws Throwable removes the need for sneakyThrow.
     */
    public static final <T> Object suspendCatching(u0<? super T> coroutine, l<? super Throwable, Boolean> predicate, quanemex.up.a<? extends Object> block) throws Throwable {
        Object result;
        try {
            result = block.invoke();
        }
        catch (Throwable e) {
            result = new c0(e, false, 2, null);
        }
        if (result == d.l()) {
            return d.l();
        }
        Object state = coroutine.b1(result);
        if (state == p2.b) {
            return d.l();
        }
        if (state instanceof c0) {
            c0 completed = (c0) state;
            if (predicate.invoke(completed.a).booleanValue()) {
                throw completed.a;
            }
            if (result instanceof c0) {
                throw ((c0) result).a;
            }
        } else {
            // When the state is not a c0, the returned value comes from the state, not from the
            // block's result.
            result = p2.h(state);
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
