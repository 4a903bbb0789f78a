package quanemex.dr;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quanemex.yq.v0;
import quanemex.yq.y0;

public final class m extends v0<m> {
    public final AtomicReferenceArray e;

    public m(long id, @Nullable m prev, int pointers) {
        super(id, prev, pointers);
        // The array length comes from l.h(), the same value y() reports, so every index below y()
        // is valid.
        this.e = new AtomicReferenceArray<>(l.h());
    }

    /**
     * This fails, leaving the slot unchanged, when the slot no longer holds expected.
     */
    public final boolean D(int index, @Nullable Object expected, @Nullable Object value) {
        return F().compareAndSet(index, expected, value);
    }

    @Nullable
    public final Object G(int index, @Nullable Object value) {
        return F().getAndSet(index, value);
    }

    @Override
    public int y() {
        return l.h();
    }

    @Nullable
    public final Object E(int index) {
        return F().get(index);
    }

    public final AtomicReferenceArray F() {
        return this.e;
    }

    @Override
    public void z(int index, @Nullable Throwable cause, @NotNull quanemex.gp.j context) {
        y0 cancelled;
        // The slot takes the marker from l.e() before A() runs, so A() already sees it marked.
        cancelled = l.e();
        F().set(index, cancelled);
        A();
    }

    public final void H(int index, @Nullable Object value) {
        F().set(index, value);
    }

    @Override
    @NotNull
    public String toString() {
        long id = this.c;
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
