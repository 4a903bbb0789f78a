/*
 * Supplies static entry points that hand capture arguments to a b2 instance or to b2.r3.a.
 */
package quanemex.camera;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import quanemex.camera.b2;
import quanemex.camera.x1;

public final class Camera2CaptureUtil {
    static {
        b2.a companion = b2.r3;
    }

    /**
     * Calls captureWith, filling in the arguments whose bits are set in <code>mask</code> with their defaults.
     */
    public static x1 captureWithDefaults(b2 scope, Set pipelines, Map parameters, int priority, int mask, Object superMarker) {
        // A non-null superMarker always ends in UnsupportedOperationException before any argument
        // is touched.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: captureWith");
        } else {
            // Each mask bit replaces one argument: 1 pipelines, 2 parameters, 4 priority; for
            // example mask 5 replaces pipelines and sets priority to 1 but keeps parameters.
            if ((mask & 1) != 0) {
                pipelines = quanemex.xo.y1.k();
            }

            if ((mask & 2) != 0) {
                parameters = quanemex.xo.n1.z();
            }

            if ((mask & 4) != 0) {
                priority = 1;
            }

            return scope.N4(pipelines, parameters, priority);
        }
    }

    @JvmStatic
    @NotNull
    public static x1 captureWith(@NotNull b2 scope, int priority, @NotNull Map<Object, ? extends Object> parameters, int pipelines) {
        // Passes the arguments through in the same order to b2.r3.a.
        return b2.r3.a(scope, priority, parameters, pipelines);
    }
}
