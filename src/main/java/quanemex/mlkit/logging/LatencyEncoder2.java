/*
 * Gives the ObjectEncoder for LatencyEvent values and describes their two fields. The static
 * initializer numbers latencyMs 1 and logSceneBrightness 2, and INSTANCE is one shared encoder
 * with no state.
 */
package quanemex.mlkit.logging;

import java.io.IOException;

import quanemex.encoders.FieldDescriptor;
import quanemex.encoders.ObjectEncoder;
import quanemex.encoders.ObjectEncoderContext;

public final class LatencyEncoder2 implements ObjectEncoder {
    public static final LatencyEncoder2 INSTANCE = new LatencyEncoder2();

    static {
        // The number given to a() follows each field's place in the declaration order.
        FieldDescriptor.Builder latencyMs = FieldDescriptor.builder("latencyMs");
        com.google.android.gms.internal.mlkit_common.a latencyMsTag = new com.google.android.gms.internal.mlkit_common.a();
        latencyMsTag.a(1);
        latencyMs.withProperty(latencyMsTag.b()).build();
        FieldDescriptor.Builder logSceneBrightness = FieldDescriptor.builder("logSceneBrightness");
        com.google.android.gms.internal.mlkit_common.a logSceneBrightnessTag = new com.google.android.gms.internal.mlkit_common.a();
        logSceneBrightnessTag.a(2);
        logSceneBrightness.withProperty(logSceneBrightnessTag.b()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Values other than LatencyEvent fail this cast with ClassCastException.
        LatencyEvent event = (LatencyEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
