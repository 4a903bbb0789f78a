package quanemex.dq;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Draws from ThreadLocalRandom, so each thread uses its own generator and callers never share
 * state across threads.
 */
public final class a extends quanemex.cq.a {
    @Override
    public int n(int from, int until) {
        int nextInt;
        // ThreadLocalRandom throws IllegalArgumentException unless from is below until.
        nextInt = ThreadLocalRandom.current().nextInt(from, until);
        return nextInt;
    }

    @Override
    public double i(double until) {
        double nextDouble;
        nextDouble = ThreadLocalRandom.current().nextDouble(until);
        return nextDouble;
    }

    @Override
    public long p(long until) {
        long nextLong;
        nextLong = ThreadLocalRandom.current().nextLong(until);
        return nextLong;
    }

    @Override
    public long q(long from, long until) {
        long nextLong;
        nextLong = ThreadLocalRandom.current().nextLong(from, until);
        return nextLong;
    }

    @Override
    @NotNull
    public Random r() {
        // This generator belongs to the calling thread and must not be handed to another.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
