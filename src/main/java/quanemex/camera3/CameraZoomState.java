/*
 * Reports a fixed zoom range whose minimum and maximum are both 1. Both zoom calls ignore their
 * arguments and return the result of passing Unit to quanemex.qq.z.a. The crop region is taken
 * from the camera properties given at construction, and no other state is kept.
 */
package quanemex.camera3;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import quanemex.qq.a1;
import quanemex.camera3.g0;
import quanemex.vp.w;
import quanemex.camera22.f0;
import quanemex.camera22.z2;

public final class CameraZoomState implements g0 {
    /**
     * Built once at class load from the single active-array-size key; the companion's getKeys
     * returns this same list.
     */
    @NotNull
    public static final List<CameraCharacteristics.Key<Rect>> ACTIVE_ARRAY_KEYS =
            quanemex.xo.g0.k(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    public static final class Companion {

        /**
         * The argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(w marker) {
            this();
        }

        public Companion() {

        }

        @NotNull
        public final List<CameraCharacteristics.Key<Rect>> getKeys() {
            return ACTIVE_ARRAY_KEYS;
        }

    }
    @NotNull
    public final f0 cameraProperties;
    /**
     * Both limits are 1, so a() and b() describe a range that holds only the ratio 1.
     */
    public final float maxZoom = 1;
    public final float minZoom = 1;

    public CameraZoomState(@NotNull f0 cameraProperties) {
        this.cameraProperties = cameraProperties;
    }

    @Override
    public float a() {
        return minZoom;
    }

    @Override
    public float b() {
        return maxZoom;
    }

    @NotNull
    @Override
    public a1<Unit> c(float zoomRatio, @NotNull z2 requestControl) {
        // Neither zoomRatio nor requestControl is read, so any input gives the same Unit-based
        // result.
        return quanemex.qq.z.a(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public a1<Unit> d(@NotNull z2 requestControl) {
        return quanemex.qq.z.a(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public Rect e() {
        // Worked out again on every call from cameraProperties.o(); nothing is cached.
        return quanemex.w.e.a(cameraProperties.o());
    }

}
