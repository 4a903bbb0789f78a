/*
 * Holds an enabled flag and a list of detectors, with DEFAULT built once from an enabled builder
 * that has no detectors added. evaluate asks each detector in list order for a status and stops at
 * the first one that reports 2.
 */
package quanemex.mlkit.logging;

import android.content.Context;

import java.util.List;

public final class DetectorConfig {

    public static final DetectorConfig DEFAULT;

    public final boolean enabled;

    public final boolean muted;

    public final ReadOnlyList detectors;

    static {
        DetectorConfigBuilder defaultBuilder = new DetectorConfigBuilder(null);
        defaultBuilder.enable();
        DEFAULT = defaultBuilder.build();
        DetectorConfigBuilder fallbackBuilder = new DetectorConfigBuilder(null);
        fallbackBuilder.enable();
        fallbackBuilder.addDetector(new FallbackDetector());
        fallbackBuilder.build();
        DetectorConfigBuilder disabledBuilder = new DetectorConfigBuilder(null);
        disabledBuilder.disable();
        disabledBuilder.build();
    }

    public DetectorConfig(boolean enabled, boolean muted, ReadOnlyList detectors, DetectorExtras extras) {
        this.enabled = enabled;
        // The muted flag is always cleared, whatever is passed in.
        this.muted = false;
        this.detectors = detectors;
    }

    /**
     * Returns false for every config, which matches the constructor, since it never sets muted to
     * true.
     */
    public static boolean isMuted(DetectorConfig config) {
        boolean muted = config.muted;
        return false;
    }

    public static boolean isEnabled(DetectorConfig config) {
        return config.enabled;
    }

    // Returns 2 as soon as any detector reports status 2, otherwise 3.
    public static int evaluate(DetectorConfig config, Context context, DetectionRequest request) {
        List detectors = config.detectors;
        int size = detectors.size();
        int i = 0;
        while (i < size) {
            // A detector returning 2 gives status 1 and ends the search with 2; any other return,
            // such as 1 or 3, moves on to the next detector. The config's enabled flag is passed
            // to every detector.
            int status = ((Detector) detectors.get(i)).evaluate(context, request, config.enabled) - 1;
            i++;
            if (status == 1) {
                return 2;
            }
        }
        // Reached when no detector returned 2, including when the list is empty.
        return 3;
    }
}
