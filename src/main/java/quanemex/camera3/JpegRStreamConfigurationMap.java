package quanemex.camera3;

import android.graphics.ImageFormat;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

import androidx.annotation.RequiresApi;
import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quanemex.camera3.d0;

/**
 * Stream configuration map used to modify {@link StreamConfigurationMap} that is associated
 * with a camera2 device for JPEG/R stream.
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
public final class JpegRStreamConfigurationMap extends d0 {
    /**
     * The map may be null; it is handed to the superclass unchanged.
     */
    public JpegRStreamConfigurationMap(@Nullable StreamConfigurationMap map) {
        super(map);
    }

    /**
     * Each override checks the quirk on every call and passes any format other than JPEG_R through
     * to the superclass unchanged.
     */
    @Override
    public long b(int format, @NotNull Size size) {
        if (ImageFormat.JPEG_R == format && hasPixelJpegRQuirk()) {
            // JPEG/R min frame duration is reported as zero while the quirk applies.
            return 0;
        }
        return super.b(format, size);
    }

    @Override
    @Nullable
    public Size[] c(int format) {
        if (ImageFormat.JPEG_R == format && hasPixelJpegRQuirk()) {
            // No JPEG/R output sizes while the quirk applies.
            return null;
        }
        return super.c(format);
    }

    /**
     * The quirk counts as present only when the lookup returns non-null.
     */
    public final boolean hasPixelJpegRQuirk() {
        return quanemex.v.i.a.c(PixelJpegRSupportedQuirk.class) != null;
    }

    @Override
    @Nullable
    public Size[] r(int format) {
        if (ImageFormat.JPEG_R == format && hasPixelJpegRQuirk()) {
            // No high resolution JPEG/R output sizes while the quirk applies.
            return null;
        }
        return super.r(format);
    }

    @Override
    @Nullable
    public Integer[] f() {
        // A null format array stays null.
        Integer[] formats = super.f();
        if (hasPixelJpegRQuirk()) {
            // Drop JPEG/R from the supported output formats while the quirk applies.
            if (formats != null) {
                // Keeps the original order and drops every JPEG_R entry: [JPEG, JPEG_R,
                // YUV_420_888] becomes [JPEG, YUV_420_888].
                Collection<Integer> tmpFormats = new ArrayList<>();
                for (int format : formats) {
                    if (format != ImageFormat.JPEG_R) {
                        tmpFormats.add(format);
                    }
                }
                formats = tmpFormats.toArray(new Integer[0]);
            }
        }
        return formats;
    }
}
