/*
 * Reads the tag bundle stored under Camera2Keys.tagOption() from a camera config and reports
 * whether tagKey maps to a value equal to tagValue.
 */
package quanemex.camera22;

import org.jetbrains.annotations.NotNull;

import quanemex.camera.CameraConfigHolder;
import quanemex.cameraconfig.CameraDefaults;
import quanemex.vp.Intrinsics;

public final class CameraTagKt {
    public static final boolean hasTagValue(@NotNull CameraConfigHolder config, @NotNull String tagKey, @NotNull Object tagValue) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        Intrinsics.checkNotNullParameter(tagKey, "tagKey");
        Intrinsics.checkNotNullParameter(tagValue, "tagValue");
        // When the config has no tag option, CameraDefaults.empty() is used instead.
        Object value = config.retrieveOption(Camera2Keys.tagOption(), CameraDefaults.empty()).getTag(tagKey);
        return Intrinsics.areEqual(value, tagValue);
    }
}
