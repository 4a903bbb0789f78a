/*
 * Wraps one GL buffer object, holding its binding target and buffer name. The constructor either
 * adopts a given name or generates a new one with glGenBuffers. bind and unbind attach the name to
 * the target or clear it, and delete frees the name with glDeleteBuffers. UniformBuffer reaches
 * the generating path through the masked constructor.
 */
package quanemex.gl.buffer;

import android.opengl.GLES20;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import quanemex.gl.GlBindable;
import quanemex.gl.GlErrorChecker;
import quanemex.vo.h1;
import quanemex.vo.i1;
import quanemex.vp.w;

public class GlBuffer implements GlBindable {
    public final int target;
    public final int bufferId;

    public GlBuffer(int target, @Nullable Integer bufferId) {
        this.target = target;
        int id;
        // No id given, so one new buffer name is generated and the call is passed to
        // GlErrorChecker.check before the name is stored.
        if (bufferId == null) {
            int[] ids = i1.c(1);
            int size = i1.m(ids);
            int[] rawIds = new int[size];
            for (int index = 0; index < size; index++) {
                rawIds[index] = i1.k(ids, index);
            }
            GLES20.glGenBuffers(1, rawIds, 0);
            Unit unit = Unit.INSTANCE;
            i1.s(ids, 0, h1.i(rawIds[0]));
            GlErrorChecker.check("glGenBuffers");
            id = i1.k(ids, 0);
        } else {
            // A given id is used as is, with no GL call.
            id = bufferId.intValue();
        }
        this.bufferId = id;
    }

    // Default-argument bridge: the 2 flag in the mask means no buffer id was passed.
    public GlBuffer(int target, Integer bufferId, int mask, w marker) {
        this(target, (mask & 2) != 0 ? null : bufferId);
    }

    public final int getBufferId() {
        return this.bufferId;
    }

    public final int getTarget() {
        return this.target;
    }

    @Override
    public void bind() {
        GLES20.glBindBuffer(h1.i(this.target), h1.i(this.bufferId));
    }

    @Override
    public void unbind() {
        // Binding 0 clears the target's binding.
        GLES20.glBindBuffer(h1.i(this.target), 0);
    }

    /**
     * bufferId keeps its value after this; the object doesn't record that the name was freed.
     */
    public final void delete() {
        int[] ids = {h1.i(this.bufferId)};
        int size = i1.m(ids);
        int[] rawIds = new int[size];
        for (int index = 0; index < size; index++) {
            rawIds[index] = i1.k(ids, index);
        }
        GLES20.glDeleteBuffers(1, rawIds, 0);
        Unit unit = Unit.INSTANCE;
        i1.s(ids, 0, h1.i(rawIds[0]));
    }
}
