/*
 * Converts a j$.util.Optional into a plain value, a collection or an m, choosing the branch by
 * isPresent. Every method null-checks its non-null parameters with
 * Intrinsics.checkNotNullParameter, so a null receiver fails before the Optional is read.
 */
package quanemex.optional;

import j$.util.Optional;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quanemex.gq.m;
import quanemex.gq.x;
import quanemex.up.a;
import quanemex.xo.g0;
import quanemex.xo.h0;
import quanemex.xo.x1;
import quanemex.xo.y1;

public final class OptionalExtensionsKt {
    @SinceKotlin(version = "1.8")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    @NotNull
    public static final <T> m<T> optionalAsFlow(@NotNull Optional<? extends T> optional) {
        Intrinsics.checkNotNullParameter(optional, "<this>");
        if (optional.isPresent()) {
            // When a value is present it goes to x.A; when empty, x.l() is returned and no value
            // is read.
            return x.A(optional.get());
        }
        return x.l();
    }

    @SinceKotlin(version = "1.8")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final <T> T getOrElseValue(@NotNull Optional<? extends T> optional, T defaultValue) {
        Intrinsics.checkNotNullParameter(optional, "<this>");
        return optional.isPresent() ? optional.get() : defaultValue;
    }

    @SinceKotlin(version = "1.8")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final <T> T getOrElseLazy(@NotNull Optional<? extends T> optional, @NotNull a<? extends T> defaultValue) {
        Intrinsics.checkNotNullParameter(optional, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // defaultValue is invoked only when the Optional is empty, so its work and side effects
        // happen at most once and never for a present value.
        return optional.isPresent() ? optional.get() : defaultValue.invoke();
    }

    @SinceKotlin(version = "1.8")
    @Nullable
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final <T> T getOrNull(@NotNull Optional<T> optional) {
        Intrinsics.checkNotNullParameter(optional, "<this>");
        // An Optional cannot hold null, so a null result here always means the Optional was empty.
        return optional.orElse(null);
    }

    @SinceKotlin(version = "1.8")
    @NotNull
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final <T, C extends Collection<? super T>> C appendTo(@NotNull Optional<T> optional, @NotNull C destination) {
        Intrinsics.checkNotNullParameter(optional, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Adds at most one element and returns the same destination, so calls can be chained. An
        // empty Optional leaves destination untouched.
        if (optional.isPresent()) {
            destination.add(optional.get());
        }
        return destination;
    }

    @SinceKotlin(version = "1.8")
    @NotNull
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final <T> List<T> toListOrEmpty(@NotNull Optional<? extends T> optional) {
        Intrinsics.checkNotNullParameter(optional, "<this>");
        // g0.k receives the present value, and h0.H is called only when the Optional is empty.
        // toSetOrEmpty splits the same way between x1.f and y1.k.
        return optional.isPresent() ? g0.k(optional.get()) : h0.H();
    }

    @SinceKotlin(version = "1.8")
    @NotNull
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final <T> Set<T> toSetOrEmpty(@NotNull Optional<? extends T> optional) {
        Intrinsics.checkNotNullParameter(optional, "<this>");
        return optional.isPresent() ? x1.f(optional.get()) : y1.k();
    }
}
