/*
 * Builds the same kind of capability description as the Camera2 path from a legacy
 * Camera.Parameters object, filling the inherited collections and values in one constructor. Modes
 * arrive as strings and pass through a quanemex.rk.a mapper, with null results dropped. Lens
 * facings come from every camera the legacy API counts. Video sizes are capped by a profile chosen
 * from quality, and all sizes are swapped when useCameraOrientation is set.
 */
package quanemex.camera4;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;

import androidx.annotation.NonNull;

import java.util.List;

import quanemex.gl.b;
import quanemex.mk.e;
import quanemex.nk.f;
import quanemex.nk.g;
import quanemex.nk.i;
import quanemex.nk.k;
import quanemex.nk.n;

public class LegacyCameraCapabilities extends e {
    public LegacyCameraCapabilities(@NonNull Camera.Parameters parameters,
                                    int quality,
                                    boolean useCameraOrientation) {
        quanemex.rk.a mapper = quanemex.rk.a.a();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameras = Camera.getNumberOfCameras();
        // One CameraInfo instance is refilled for each index, so each facing is read before the
        // next call overwrites it.
        for (int i = 0; i < cameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            f facing = mapper.g(cameraInfo.facing);
            if (facing != null) {
                b_4.add(facing);
            }
        }

        List<String> wbModes = parameters.getSupportedWhiteBalance();
        // The legacy supported-mode lists may be null, so each is checked before iterating.
        if (wbModes != null) {
            for (String whiteBalance : wbModes) {
                n whiteBalanceMode = mapper.j(whiteBalance);
                if (whiteBalanceMode != null) {
                    a_4.add(whiteBalanceMode);
                }
            }
        }

        // OFF is always present, followed by whichever flash mode strings the mapper recognises.
        c.add(g.OFF);
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null) {
            for (String flashMode : flashModes) {
                g flash = mapper.h(flashMode);
                if (flash != null) {
                    c.add(flash);
                }
            }
        }

        d.add(i.OFF);
        List<String> sceneModes = parameters.getSupportedSceneModes();
        if (sceneModes != null) {
            for (String sceneMode : sceneModes) {
                i scene = mapper.i(sceneMode);
                if (scene != null) {
                    d.add(scene);
                }
            }
        }

        k_3 = parameters.isZoomSupported();
        o = parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO);
        float step = parameters.getExposureCompensationStep();
        // Min and max are step indices, so multiplying by the step gives the bound: min -3, max 3
        // and step 0.5 give -1.5 and 1.5.
        m_2 = parameters.getMinExposureCompensation() * step;
        n = parameters.getMaxExposureCompensation() * step;
        // True when either index is nonzero; false only when both are 0.
        l_2 = !(parameters.getMinExposureCompensation() == 0
                && parameters.getMaxExposureCompensation() == 0);

        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            int width = useCameraOrientation ? size.height : size.width;
            int height = useCameraOrientation ? size.width : size.height;
            e_3.add(new b(width, height));
            g_3.add(quanemex.gl.a.i(width, height));
        }

        CamcorderProfile profile = quanemex.bl.a.a(quality, new b(Integer.MAX_VALUE, Integer.MAX_VALUE));
        b maxSize = new b(profile.videoFrameWidth, profile.videoFrameHeight);
        // When getSupportedVideoSizes returns null, preview sizes are filtered instead, using the
        // same profile cap and orientation swap.
        List<Camera.Size> videoSizes = parameters.getSupportedVideoSizes();
        if (videoSizes != null) {
            for (Camera.Size size : videoSizes) {
                if (size.width <= maxSize.d() && size.height <= maxSize.c()) {
                    int width = useCameraOrientation ? size.height : size.width;
                    int height = useCameraOrientation ? size.width : size.height;
                    f.add(new b(width, height));
                    h_3.add(quanemex.gl.a.i(width, height));
                }
            }

        } else {
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                if (size.width <= maxSize.d() && size.height <= maxSize.c()) {
                    int width = useCameraOrientation ? size.height : size.width;
                    int height = useCameraOrientation ? size.width : size.height;
                    f.add(new b(width, height));
                    h_3.add(quanemex.gl.a.i(width, height));
                }
            }
        }

        p = Float.MAX_VALUE;
        q = -Float.MAX_VALUE;
        // Each range holds frames per second scaled by 1000 at indices 0 and 1, so [15000, 30000]
        // contributes 15 and 30. An empty list leaves p at Float.MAX_VALUE and q at
        // -Float.MAX_VALUE.
        for (int[] range : parameters.getSupportedPreviewFpsRange()) {
            float minFps = range[0] / 1000f;
            float maxFps = range[1] / 1000f;
            p = Math.min(p, minFps);
            q = Math.max(q, maxFps);
        }

        // Only JPEG and NV21 are recorded on this path.
        i_3.add(k.JPEG);
        j_3.add(ImageFormat.NV21);
    }
}
