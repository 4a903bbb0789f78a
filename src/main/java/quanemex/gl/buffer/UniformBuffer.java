/*
 * Holds a GL buffer with a fixed size and usage, bound to indexed binding points. Its constructor
 * always generates a new buffer name and hands GlDeferredRunner.run a block that allocates size
 * bytes with glBufferData. bindBase and runWithBinding then attach the buffer to an indexed
 * binding point.
 */
package quanemex.gl.buffer;

import android.opengl.GLES20;
import android.opengl.GLES30;

import androidx.annotation.RequiresApi;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import quanemex.gl.GlDeferredRunner;
import quanemex.gl.GlErrorChecker;
import quanemex.glconst.BufferTargets;
import quanemex.vo.h1;
import quanemex.vp.n0;

@RequiresApi(api = 21)
public final class UniformBuffer extends GlBuffer {
    public final int size;
    public final int usage;

    public UniformBuffer(int size, int usage) {
        // Mask 2 makes the bridge constructor drop the id, so the base generates a fresh buffer
        // name.
        super(BufferTargets.indexedBufferTarget(), null, 2, null);
        this.size = size;
        this.usage = usage;
        final class UploadBlock extends n0 implements quanemex.up.a {
            public UploadBlock() {
                super(0);
            }

            public final void upload() {
                // Null data reserves size bytes without filling them; glBufferData acts on
                // whichever buffer is bound to the target when the block runs.
                GLES20.glBufferData(h1.i(UniformBuffer.this.getTarget()), UniformBuffer.this.getSize(), null, h1.i(UniformBuffer.this.getUsage()));
                GlErrorChecker.check("glBufferData");
            }

            @Override
            public Object invoke() {
                upload();
                return Unit.INSTANCE;
            }
        }
        GlDeferredRunner.run(this, new UploadBlock());
    }

    public final int getSize() {
        return this.size;
    }

    public final int getUsage() {
        return this.usage;
    }

    /**
     * This needs GLES 3.0, and the call binds the buffer both at the index and at the target's
     * generic binding.
     */
    public final void bindBase(int index) {
        GLES30.glBindBufferBase(h1.i(getTarget()), h1.i(index), h1.i(getBufferId()));
        GlErrorChecker.check("glBindBufferBase");
    }

    public final void runWithBinding(int idx, @NotNull quanemex.up.a<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        bindBase(idx);
        block.invoke();
        // unbind clears only the generic binding; the indexed binding from bindBase remains.
        unbind();
    }
}
