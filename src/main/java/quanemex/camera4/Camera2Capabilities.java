/*
 * Builds the capability description of one Camera2 device by reading its CameraCharacteristics in
 * the constructor and filling the collections and values inherited from e. Lens facings are
 * gathered from every camera ID the manager lists. Modes, zoom, metering regions, exposure
 * compensation, sizes, frame-rate bounds and formats come from the given camera only. Mode codes
 * pass through a quanemex.rk.b mapper, and codes it maps to null are dropped. Sizes have width and
 * height swapped when useCameraOrientation is set, and construction throws if the stream map is
 * absent or the picture format is not an output format.
 */
package quanemex.camera4;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Set;

import quanemex.gl.b;
import quanemex.mk.e;
import quanemex.nk.f;
import quanemex.nk.g;
import quanemex.nk.i;
import quanemex.nk.k;
import quanemex.nk.n;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class Camera2Capabilities extends e {
    /**
     * Lookups on the manager may throw CameraAccessException; pictureFormat must be one of the
     * stream map's output formats, and useCameraOrientation swaps every size recorded below.
     */
    public Camera2Capabilities(@NonNull CameraManager cameraManager,
                               @NonNull String cameraId,
                               boolean useCameraOrientation,
                               int pictureFormat) throws CameraAccessException {
        quanemex.rk.b mapper = quanemex.rk.b.a();

        CameraCharacteristics cameraCharacteristics =
                cameraManager.getCameraCharacteristics(cameraId);
        String[] cameraIds = cameraManager.getCameraIdList();
        // Every listed camera ID is queried, not just cameraId, so the facings added cover all
        // lenses the device reports.
        for (String id : cameraIds) {
            CameraCharacteristics cc = cameraManager.getCameraCharacteristics(id);
            Integer lensFacing = cc.get(CameraCharacteristics.LENS_FACING);
            if (lensFacing != null) {
                f facing = mapper.g(lensFacing);
                if (facing != null) {
                    b_4.add(facing);
                }
            }
        }

        int[] wbModes = cameraCharacteristics
                .get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        for (int wbMode : wbModes) {
            n whiteBalanceMode = mapper.j(wbMode);
            if (whiteBalanceMode != null) {
                a_4.add(whiteBalanceMode);
            }
        }

        // OFF is added before the flash check, so it is present even without a flash unit; AE
        // modes are only translated when FLASH_INFO_AVAILABLE is true.
        c.add(g.OFF);
        Boolean flashAvailable = cameraCharacteristics
                .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flashAvailable != null && flashAvailable) {
            int[] aeModes = cameraCharacteristics
                    .get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            for (int aeMode : aeModes) {
                // One AE mode can map to several entries, so the mapper returns a set that is
                // added whole.
                Set<g> flashModes = mapper.h(aeMode);
                c.addAll(flashModes);
            }
        }

        d.add(i.OFF);
        int[] sceneModes = cameraCharacteristics
                .get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
        for (int sceneMode : sceneModes) {
            i scene = mapper.i(sceneMode);
            if (scene != null) {
                d.add(scene);
            }
        }

        Float maxZoom = cameraCharacteristics
                .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // Set true only when the maximum digital zoom is above 1.0; a null reading leaves the
        // inherited value untouched.
        if (maxZoom != null) {
            k_3 = maxZoom > 1.0f;
        }

        Integer afCount = cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        Integer aeCount = cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        Integer awbCount = cameraCharacteristics
                .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        // True when any of AF, AE or AWB accepts at least one metering region; a null count is
        // treated as zero.
        o = (afCount != null && afCount > 0) || (aeCount != null && aeCount > 0)
                || (awbCount != null && awbCount > 0);

        Range<Integer> compensationRange = cameraCharacteristics
                .get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        Rational compensationStep = cameraCharacteristics
                .get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
        // Each bound is divided by the step: a range of -12..12 with a step of 1/6 gives about -72
        // and 72. A null range or step, or a zero step, leaves both values as inherited.
        if (compensationRange != null && compensationStep != null
                && compensationStep.floatValue() != 0) {
            m_2 = compensationRange.getLower() / compensationStep.floatValue();
            n = compensationRange.getUpper() / compensationStep.floatValue();
        }

        // True only when both bounds are nonzero, so a one-sided range such as 0..12 yields false.
        l_2 = !(m_2 == 0 || n == 0);

        StreamConfigurationMap map = cameraCharacteristics
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            throw new RuntimeException("StreamConfigurationMap is null. Should not happen.");
        }

        // Checked before any sizes are requested, so an unsupported format fails with an exception
        // naming it.
        boolean isFormatSupported = false;
        for (int supportedFormat : map.getOutputFormats()) {
            if (supportedFormat == pictureFormat) {
                isFormatSupported = true;
                break;
            }
        }
        if (!isFormatSupported) {
            throw new IllegalStateException("Picture format not supported: " + pictureFormat);
        }

        for (Size size : map.getOutputSizes(pictureFormat)) {
            // With useCameraOrientation, a 4000x3000 output is recorded as 3000x4000.
            int width = useCameraOrientation ? size.getHeight() : size.getWidth();
            int height = useCameraOrientation ? size.getWidth() : size.getHeight();
            e_3.add(new b(width, height));
            g_3.add(quanemex.gl.a.i(width, height));
        }

        // The video profile is fetched for this camera ID, and its frame width and height cap the
        // recorder sizes below.
        CamcorderProfile profile = quanemex.bl.a.b(cameraId, new b(Integer.MAX_VALUE, Integer.MAX_VALUE));
        b maxSize = new b(profile.videoFrameWidth, profile.videoFrameHeight);
        for (Size size : map.getOutputSizes(MediaRecorder.class)) {
            // Bounds are compared against the unswapped size: with a 1920x1080 profile, 1280x720
            // is kept and 3840x2160 is skipped.
            if (size.getWidth() <= maxSize.d() && size.getHeight() <= maxSize.c()) {
                int width = useCameraOrientation ? size.getHeight() : size.getWidth();
                int height = useCameraOrientation ? size.getWidth() : size.getHeight();
                f.add(new b(width, height));
                h_3.add(quanemex.gl.a.i(width, height));
            }
        }
        Range<Integer>[] ranges = cameraCharacteristics
                .get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        // p ends at the lowest lower bound and q at the highest upper bound, so ranges [15,30] and
        // [30,60] give 15 and 60. Without ranges both are 0, and an empty array leaves them at
        // Float.MAX_VALUE and -Float.MAX_VALUE.
        if (ranges != null) {
            p = Float.MAX_VALUE;
            q = -Float.MAX_VALUE;
            for (Range<Integer> fpsRange : ranges) {
                p = Math.min(p, fpsRange.getLower());
                q = Math.max(q, fpsRange.getUpper());
            }
        } else {
            p = 0;
            q = 0;
        }

        // JPEG is always added; DNG is added only when the device lists the RAW capability.
        i_3.add(k.JPEG);
        int[] capabilities = cameraCharacteristics
                .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_RAW) {
                    i_3.add(k.DNG);
                }
            }
        }

        // YUV_420_888 is added first. Then each output format whose getBitsPerPixel result is
        // positive is added, so formats without a fixed per-pixel size are left out.
        j_3.add(ImageFormat.YUV_420_888);
        for (int supportedFormat : map.getOutputFormats()) {
            if (ImageFormat.getBitsPerPixel(supportedFormat) > 0) {
                j_3.add(supportedFormat);
            }
        }
    }
}
