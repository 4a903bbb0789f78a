package quanemex.dr;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quanemex.gp.f;

/**
 * Implemented by k, which takes both permit counts through j.
 */
public interface h {
    @Nullable
    Object b(@NotNull f<? super Unit> continuation);

    int a();

    void release();

    boolean c();
}
