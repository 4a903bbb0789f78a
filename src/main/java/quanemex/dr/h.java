package quanemex.dr;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quanemex.gp.f;
import quanemex.vo.w1;

/**
 * Implemented by k, which takes both permit counts through j.
 */
public interface h {
    @Nullable
    Object b(@NotNull f<? super w1> continuation);

    int a();

    void release();

    boolean c();
}
